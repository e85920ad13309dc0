package sunj.peanut;

/**
 * The token manager's input: characters read from a Reader, where a backslash, one or more 'u'
 * and four hex digits stand for one character. A backslash that an odd run of backslashes before
 * it escapes starts no such escape, so "\\u0041" stays as written. Lines and columns count the raw
 * input: an escape spans the columns of all its characters, and a line ends at "\n", "\r" or
 * "\r\n".
 */
public class ASCII_UCodeESC_CharStream
{
	private java.io.Reader	inputStream;
	/**
	 * The decoded characters from the current token's first one on, each with its line and the
	 * columns of its first and last raw characters. The slot after the last character holds where
	 * the end of input stands, once it is reached.
	 */
	private char			buffer[] = new char[4096];
	private int				bufline[] = new int[4096];
	private int				bufcolumn[] = new int[4096];
	private int				bufendcolumn[] = new int[4096];
	private int				tokenBegin;
	/** The index of the last character handed out; backup moves it back. */
	private int				bufpos = -1;
	private int				maxNextCharInd;
	/** Where the last raw character stands; a line break moves on only at the next one. */
	private int				line;
	private int				column;
	private boolean			prevCharIsCR;
	private boolean			prevCharIsLF;
	/** A raw character looked at but not yet read, or -1 for none. */
	private int				nextRaw = -1;
	/** The run of raw backslashes that ends with the last raw character. */
	private int				backslashRun;

	public ASCII_UCodeESC_CharStream(java.io.Reader dstream, int startline,
			int startcolumn)
	{
		inputStream = dstream;
		line = startline;
		column = startcolumn - 1;
	}

	public final	char BeginToken() throws java.io.IOException
	{
		tokenBegin = bufpos + 1;
		return readChar();
	}

	public final	void backup(int amount)
	{
		bufpos -= amount;
	}

	/**
	 * The next character: one backed up, else one decoded from the raw input.
	 * java.io.EOFException at end of input.
	 */
	public final	char readChar() throws java.io.IOException
	{
		if (bufpos + 1 < maxNextCharInd)
			return buffer[++bufpos];
		if (maxNextCharInd == buffer.length)
			makeRoom();
		int				c = read();
		if (c < 0) {
			boolean			lineEnded = prevCharIsCR || prevCharIsLF;
			bufline[maxNextCharInd] = lineEnded ? line + 1 : line;
			bufcolumn[maxNextCharInd] = bufendcolumn[maxNextCharInd] = lineEnded ? 1
					: column + 1;
			throw new java.io.EOFException();
		}
		int				beginColumn = column;
		if (c != '\\')
			backslashRun = 0;
		else if ((++backslashRun & 1) == 1 && peek() == 'u') {
			backslashRun = 0;
			while (peek() == 'u')
				read();
			c = 0;
			for (int i = 0; i < 4; i++) {
				int				digit = read();
				if (digit < 0 || digit > 127 || Character.digit(digit, 16) < 0)
					throw new TokenMgrError("Lexical error at line " + line + ", column "
							+ beginColumn + ".  Invalid Unicode escape.", 0);
				c = c << 4 | Character.digit(digit, 16);
			}
		}
		bufpos = maxNextCharInd++;
		buffer[bufpos] = (char) c;
		bufline[bufpos] = line;
		bufcolumn[bufpos] = beginColumn;
		bufendcolumn[bufpos] = column;
		return (char) c;
	}

	/**
	 * Drops the characters before the current token, and doubles the buffer when the token fills
	 * more than half of it.
	 */
	private final	void makeRoom()
	{
		int				end = tokenBegin + (2 * (maxNextCharInd - tokenBegin) > buffer.length
				? 2 * buffer.length : buffer.length);
		buffer = java.util.Arrays.copyOfRange(buffer, tokenBegin, end);
		bufline = java.util.Arrays.copyOfRange(bufline, tokenBegin, end);
		bufcolumn = java.util.Arrays.copyOfRange(bufcolumn, tokenBegin, end);
		bufendcolumn = java.util.Arrays.copyOfRange(bufendcolumn, tokenBegin, end);
		bufpos -= tokenBegin;
		maxNextCharInd -= tokenBegin;
		tokenBegin = 0;
	}

	/**
	 * The next raw character, or -1 at end of input, moving line and column to it.
	 */
	private final	int read() throws java.io.IOException
	{
		int				c = peek();
		nextRaw = -1;
		if (c < 0)
			return c;
		if (prevCharIsLF || prevCharIsCR && c != '\n') {
			line++;
			column = 1;
		} else
			column++;
		prevCharIsCR = c == '\r';
		prevCharIsLF = c == '\n';
		return c;
	}

	private final	int peek() throws java.io.IOException
	{
		if (nextRaw < 0)
			nextRaw = inputStream.read();
		return nextRaw;
	}

	public final	String GetImage()
	{
		return new String(buffer, tokenBegin, bufpos - tokenBegin + 1);
	}

	public final	int getBeginLine()
	{
		return bufline[tokenBegin];
	}

	public final	int getBeginColumn()
	{
		return bufcolumn[tokenBegin];
	}

	// The end-of-input token holds no character, so it ends where it begins.
	public final	int getEndLine()
	{
		return bufline[Math.max(bufpos, tokenBegin)];
	}

	public final	int getEndColumn()
	{
		return bufendcolumn[Math.max(bufpos, tokenBegin)];
	}
}
