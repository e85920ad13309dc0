package sunj.peanut;

/**
 * Token kinds, numbered as the token manager hands them out, and its one lexical state. Kinds 1
 * to 3 (blanks) are dropped and kinds 24, 25, 27, 32 and 33 are never handed out, so they have no
 * name.
 */
public interface PnutsParserConstants
{
	int	EOF = 0;
	int	SINGLE_LINE_COMMENT = 4;
	int	MULTI_LINE_COMMENT = 5;
	int	NEWLINE = 6;
	int	TRUE = 7;
	int	FALSE = 8;
	int	NULL = 9;
	int	IF = 10;
	int	ELSE = 11;
	int	ELIF = 12;
	int	WHILE = 13;
	int	FOREACH = 14;
	int	FOR = 15;
	int	SWITCH = 16;
	int	CASE = 17;
	int	_DEFAULT = 18;
	int	INSTANCEOF = 19;
	int	BREAK = 20;
	int	RETURN = 21;
	int	FUNCTION = 22;
	int	INTEGER_LITERAL = 23;
	int	FLOATING_POINT_LITERAL = 26;
	int	CHARACTER_LITERAL = 28;
	int	STRING_LITERAL = 29;
	int	AT_IDENTIFIER = 30;
	int	IDENTIFIER = 31;
	int	LPAREN = 34;
	int	RPAREN = 35;
	int	LBRACE = 36;
	int	RBRACE = 37;
	int	LBRACKET = 38;
	int	RBRACKET = 39;
	int	SEMICOLON = 40;
	int	COMMA = 41;
	int	DOT = 42;
	int	COLON = 43;
	int	DOUBLE_COLON = 44;
	int	AT = 45;
	int	ASSIGN = 46;
	int	STARASSIGN = 47;
	int	SLASHASSIGN = 48;
	int	REMASSIGN = 49;
	int	PLUSASSIGN = 50;
	int	MINUSASSIGN = 51;
	int	LSHIFTASSIGN = 52;
	int	RSIGNEDSHIFTASSIGN = 53;
	int	RUNSIGNEDSHIFTASSIGN = 54;
	int	ANDASSIGN = 55;
	int	XORASSIGN = 56;
	int	ORASSIGN = 57;
	int	GT = 58;
	int	LT = 59;
	int	BANG = 60;
	int	TILDE = 61;
	int	EQ = 62;
	int	LE = 63;
	int	GE = 64;
	int	NE = 65;
	int	SC_OR = 66;
	int	SC_AND = 67;
	int	PLUS = 68;
	int	MINUS = 69;
	int	STAR = 70;
	int	SLASH = 71;
	int	BIT_AND = 72;
	int	BIT_OR = 73;
	int	XOR = 74;
	int	REM = 75;
	int	LSHIFT = 76;
	int	RSIGNEDSHIFT = 77;
	int	RUNSIGNEDSHIFT = 78;
	int	OTHER = 79;
	int	INCR = 80;
	int	DECR = 81;

	/** The only lexical state. */
	int	DEFAULT = 0;
}
