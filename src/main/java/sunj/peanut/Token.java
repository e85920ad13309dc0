package sunj.peanut;

/**
 * A token as the token manager hands it out: its kind, its text and where its first and last
 * characters stand. Comments read before it hang from specialToken, the last one first; each
 * links back through specialToken and forward through next.
 */
public class Token
{
	public int		kind;
	public int		beginLine;
	public int		beginColumn;
	public int		endLine;
	public int		endColumn;
	public String	image;
	public Token	next;
	public Token	specialToken;

	public static final	Token newToken(int ofKind)
	{
		return new Token();
	}
}
