/*
 * Checks the token manager, fed by the escape-decoding char stream, through the kinds, images and
 * positions of the tokens it hands out for short source strings. Each test builds a fresh lexer
 * and drains it with tokens, so every list ends with the EOF token.
 */
package sunj.peanut;

import static org.junit.jupiter.api.Assertions.*;
import static sunj.peanut.PnutsParserConstants.*;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class PnutsParserTokenManagerTest
{
	static PnutsParserTokenManager lexer(String text)
	{
		return new PnutsParserTokenManager(new ASCII_UCodeESC_CharStream(
				new StringReader(text), 1, 1));
	}

	static List<Token> tokens(PnutsParserTokenManager tm)
	{
		List<Token> list = new ArrayList<>();
		Token t;
		do {
			list.add(t = tm.getNextToken());
		} while (t.kind != EOF);
		return list;
	}

	static int[] kinds(List<Token> list)
	{
		return list.stream().mapToInt(t -> t.kind).toArray();
	}

	@Test
	void splitsKeywordsLiteralsAndOperators()
	{
		// Longest match decides: "iff" and "form" stay identifiers, and ">>>=", ">>=", ">>" and
		// ">" each make one token.
		List<Token> list = tokens(lexer("if iff foreach form 0 #1f 1.5e3 'c' \"s\\\"\" @java.util\n"
				+ ">>>= >>= >> > <<= ++ += + :: . x$"));
		assertArrayEquals(new int[] { IF, IDENTIFIER, FOREACH, IDENTIFIER, INTEGER_LITERAL,
				INTEGER_LITERAL, FLOATING_POINT_LITERAL, CHARACTER_LITERAL, STRING_LITERAL,
				AT_IDENTIFIER, NEWLINE, RUNSIGNEDSHIFTASSIGN, RSIGNEDSHIFTASSIGN, RSIGNEDSHIFT, GT,
				LSHIFTASSIGN, INCR, PLUSASSIGN, PLUS, DOUBLE_COLON, DOT, IDENTIFIER, EOF },
				kinds(list));
		assertEquals("\"s\\\"\"", list.get(8).image);
		assertEquals("@java.util", list.get(9).image);
		Token gt = list.get(14);
		assertEquals(">", gt.image);
		assertArrayEquals(new int[] { 2, 13, 2, 13 },
				new int[] { gt.beginLine, gt.beginColumn, gt.endLine, gt.endColumn });
		// A 10000-character token outgrows the stream's 4096-slot buffer, so the whole image
		// survives only if the buffer grows.
		assertEquals(10000, tokens(lexer("x".repeat(10000))).get(0).image.length());
	}

	@Test
	void handsCommentsOnAsSpecialTokens()
	{
		List<Token> list = tokens(lexer("a // one\r\n/* two\n */ b"));
		assertArrayEquals(new int[] { IDENTIFIER, NEWLINE, IDENTIFIER, EOF }, kinds(list));
		Token newline = list.get(1), b = list.get(2);
		// A comment hangs from the token read after it, here the NEWLINE, whose image keeps both
		// "\r" and "\n".
		assertEquals("// one", newline.specialToken.image);
		assertEquals("\r\n", newline.image);
		assertEquals(MULTI_LINE_COMMENT, b.specialToken.kind);
		assertNull(b.specialToken.specialToken);
		assertArrayEquals(new int[] { 2, 1, 3, 3, 3, 5 }, new int[] { b.specialToken.beginLine,
				b.specialToken.beginColumn, b.specialToken.endLine, b.specialToken.endColumn,
				b.beginLine, b.beginColumn });

		Token last = tokens(lexer("/* x */ // y")).get(0);
		assertEquals(EOF, last.kind);
		assertEquals("// y", last.specialToken.image);
		// At end of input the EOF token carries the comments, the last first.
		assertSame(last.specialToken, last.specialToken.specialToken.next);
	}

	@Test
	void decodesUnicodeEscapes()
	{
		// The first escape spans raw columns 1 to 6, so "Ab" ends at 7; the doubled backslash
		// leaves the second as written; the third, with three u, starts at column 19.
		List<Token> list = tokens(lexer("\\u0041b \"\\\\u0041\" \\uuu0063"));
		assertEquals("Ab", list.get(0).image);
		assertEquals(7, list.get(0).endColumn);
		assertEquals("\"\\\\u0041\"", list.get(1).image);
		assertEquals("c", list.get(2).image);
		assertEquals(19, list.get(2).beginColumn);

		TokenMgrError e = assertThrows(TokenMgrError.class,
				() -> tokens(lexer("x\n  \\u00g1")));
		// The error names the position of the backslash that begins the bad escape.
		assertTrue(e.getMessage().contains("line 2, column 3"), e.getMessage());
	}

	@Test
	void reinitsAndKeepsItsOneState()
	{
		PnutsParserTokenManager tm = lexer("x");
		tm.getNextToken();
		tm.ReInit(new ASCII_UCodeESC_CharStream(new StringReader("while"), 1, 1));
		assertEquals(WHILE, tm.getNextToken().kind);
		// Only state 0 exists, so switching to 1 fails.
		assertThrows(TokenMgrError.class, () -> tm.SwitchTo(1));
	}
}
