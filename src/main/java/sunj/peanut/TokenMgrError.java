package sunj.peanut;

/**
 * Thrown when the input cannot be split into tokens, or when the token manager is asked for a
 * lexical state it does not have. reason is 0 for a lexical error and 2 for a bad state.
 */
public class TokenMgrError extends Error
{
	int				errorCode;

	public TokenMgrError(String message, int reason)
	{
		super(message);
		errorCode = reason;
	}

	/**
	 * Names where the error stands, the character met there (or the end of input) and the text of
	 * the token read before it.
	 */
	public TokenMgrError(boolean EOFSeen, int lexState, int errorLine,
			int errorColumn, String errorAfter, char curChar, int reason)
	{
		this("Lexical error at line " + errorLine + ", column " + errorColumn
				+ ".  Encountered: "
				+ (EOFSeen ? "<EOF> " : "\"" + curChar + "\" (" + (int) curChar + "), ")
				+ "after : \"" + errorAfter + "\"", reason);
	}
}
