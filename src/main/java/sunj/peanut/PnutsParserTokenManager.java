/*
 * Splits the characters of an ASCII_UCodeESC_CharStream into Token objects for the parser, one per
 * getNextToken call. Each call first runs a chain of literal matchers that follow the characters
 * of fixed operators and keywords, narrowing bit sets of kinds that are still possible. When a
 * literal cannot continue, the chain hands over to the state-set machine in jjMoveNfa_0, which
 * handles names, numbers, quoted text, comments and any leftover character. All these methods
 * share curChar, jjmatchedKind and jjmatchedPos, which together record the longest match found so
 * far, and getNextToken backs the stream up to the end of that match. Each matched kind is then
 * returned, chained as a special token or dropped, according to the jjtoToken and jjtoSpecial bit
 * sets.
 */
package sunj.peanut;

/**
 * Every call overwrites the scanning fields declared below without synchronization, so calls on
 * one instance must not overlap.
 */
public class PnutsParserTokenManager
	implements PnutsParserConstants
{
	/**
	 * Called when the literal matcher stops after position pos, with active0 and active1 still
	 * holding one bit per literal kind that could have continued; it returns the state-machine
	 * state to resume in, or -1 when there is none. Returning 39 resumes name scanning, and
	 * setting jjmatchedKind to 31 makes the characters read so far count as kind 31, so a keyword
	 * prefix such as "fo" at end of input becomes kind 31 instead of failing.
	 */
	private final	int			jjStopStringLiteralDfa_0(int pos, long active0,
			long active1)
	{
		switch (pos) {
		case 0:
			// At position 0 some single-character literals resume in states 33, 9 or 57, whose
			// follow-on rules are in jjMoveNfa_0.
			if ((active0 & 0x200000000000L) != 0L)
				return 33;
			if ((active0 & 0x40000000000L) != 0L)
				return 9;
			if ((active0 & 0x1000000000000L) != 0L || (active1 & 0x80L) != 0L)
				return 57;
			if ((active0 & 0x7fff80L) != 0L) {
				jjmatchedKind = 31;
				return 39;
			}
			return -1;

		case 1:
			if ((active0 & 0x7ffb80L) != 0L) {
				// The position check keeps a kind already recorded at this same length instead of
				// replacing it with 31; from position 3 on the kind is set unconditionally.
				if (jjmatchedPos != 1) {
					jjmatchedKind = 31;
					jjmatchedPos = 1;
				}
				return 39;
			}
			if ((active0 & 0x400L) != 0L)
				return 39;
			return -1;

		case 2:
			if ((active0 & 0x7f3b80L) != 0L) {
				if (jjmatchedPos != 2) {
					jjmatchedKind = 31;
					jjmatchedPos = 2;
				}
				return 39;
			}
			if ((active0 & 0xc000L) != 0L)
				return 39;
			return -1;

		case 3:
			if ((active0 & 0x7d6100L) != 0L) {
				jjmatchedKind = 31;
				jjmatchedPos = 3;
				return 39;
			}
			if ((active0 & 0x21a80L) != 0L)
				return 39;
			return -1;

		case 4:
			if ((active0 & 0x6d4000L) != 0L) {
				jjmatchedKind = 31;
				jjmatchedPos = 4;
				return 39;
			}
			if ((active0 & 0x102100L) != 0L)
				return 39;
			return -1;

		case 5:
			if ((active0 & 0x4c4000L) != 0L) {
				jjmatchedKind = 31;
				jjmatchedPos = 5;
				return 39;
			}
			if ((active0 & 0x210000L) != 0L)
				return 39;
			return -1;

		case 6:
			if ((active0 & 0x44000L) != 0L)
				return 39;
			if ((active0 & 0x480000L) != 0L) {
				jjmatchedKind = 31;
				jjmatchedPos = 6;
				return 39;
			}
			return -1;

		case 7:
			if ((active0 & 0x80000L) != 0L) {
				jjmatchedKind = 31;
				jjmatchedPos = 7;
				return 39;
			}
			if ((active0 & 0x400000L) != 0L)
				return 39;
			return -1;

		case 8:
			if ((active0 & 0x80000L) != 0L) {
				jjmatchedKind = 31;
				jjmatchedPos = 8;
				return 39;
			}
			return -1;

		default:
			return -1;
		}
	}


	/**
	 * Bridges from the literal matcher to the state machine: the state chosen for a stop at pos is
	 * run with curPos pos + 1, because curChar already holds the character that broke the literal.
	 */
	private final	int			jjStartNfa_0(int pos, long active0, long active1)
	{
		return jjMoveNfa_0(jjStopStringLiteralDfa_0(pos, active0,
				active1), pos + 1);
	}


	/**
	 * Records a finished literal of the given kind ending at pos without reading further, and
	 * returns the count of characters consumed.
	 */
	private final	int			jjStopAtPos(int pos, int kind)
	{
		jjmatchedKind = kind;
		jjmatchedPos = pos;
		return pos + 1;
	}


	/**
	 * Records a complete literal and then keeps scanning from state, so that a longer match can
	 * override it; after "if" (kind 10 at position 1), any following character accepted by state
	 * 39 records kind 31 at a later position, which wins as the longer match. At end of input the
	 * literal stands and pos + 1 characters are reported as consumed.
	 */
	private final	int			jjStartNfaWithStates_0(int pos, int kind,
			int state)
	{
		jjmatchedKind = kind;
		jjmatchedPos = pos;
		try {
			curChar = input_stream.readChar();
		}
		catch (java.io.IOException e) { return pos + 1; }
		return jjMoveNfa_0(state, pos + 1);
	}


	/**
	 * Dispatches on the first character of a token. Single-character tokens stop at once;
	 * characters that can begin longer operators record their one-character kind first and pass
	 * the candidate bits for longer literals to the next level; keyword initials start a candidate
	 * set with no kind recorded; any other character goes to state 0 of the state machine.
	 */
	private final	int			jjMoveStringLiteralDfa0_0()
	{
		switch (curChar) {
		case 9:
			return jjStopAtPos(0, 2);

		case 12:
			return jjStopAtPos(0, 3);

		case 32:
			return jjStopAtPos(0, 1);

		case 33:
			// '!' records kind 60 ("!"); if the next character is '=', the next level replaces it
			// with kind 65 ("!=").
			jjmatchedKind = 60;
			return jjMoveStringLiteralDfa1_0(0L, 2L);

		case 37:
			jjmatchedKind = 75;
			return jjMoveStringLiteralDfa1_0(562949953421312L, 0L);

		case 38:
			jjmatchedKind = 72;
			return jjMoveStringLiteralDfa1_0(36028797018963968L, 8L);

		case 40:
			return jjStopAtPos(0, 34);

		case 41:
			return jjStopAtPos(0, 35);

		case 42:
			jjmatchedKind = 70;
			return jjMoveStringLiteralDfa1_0(140737488355328L, 0L);

		case 43:
			jjmatchedKind = 68;
			return jjMoveStringLiteralDfa1_0(1125899906842624L, 65536L);

		case 44:
			return jjStopAtPos(0, 41);

		case 45:
			jjmatchedKind = 69;
			return jjMoveStringLiteralDfa1_0(2251799813685248L, 131072L);

		// '.' records kind 42 and continues in state 9, where the state machine can extend it into
		// a kind 26 match.
		case 46:
			return jjStartNfaWithStates_0(0, 42, 9);

		case 47:
			jjmatchedKind = 71;
			return jjMoveStringLiteralDfa1_0(281474976710656L, 0L);

		case 58:
			jjmatchedKind = 43;
			return jjMoveStringLiteralDfa1_0(17592186044416L, 0L);

		case 59:
			return jjStopAtPos(0, 40);

		case 60:
			jjmatchedKind = 59;
			return jjMoveStringLiteralDfa1_0(-9218868437227405312L, 4096L);

		case 61:
			jjmatchedKind = 46;
			return jjMoveStringLiteralDfa1_0(4611686018427387904L, 0L);

		case 62:
			jjmatchedKind = 58;
			return jjMoveStringLiteralDfa1_0(27021597764222976L, 24577L);

		// '@' records kind 45 and continues in state 33, where a following '$' starts kind 30.
		case 64:
			return jjStartNfaWithStates_0(0, 45, 33);

		case 91:
			return jjStopAtPos(0, 38);

		case 93:
			return jjStopAtPos(0, 39);

		case 94:
			jjmatchedKind = 74;
			return jjMoveStringLiteralDfa1_0(72057594037927936L, 0L);

		// Keyword initials record no kind: if the word breaks off, jjStopStringLiteralDfa_0 and
		// the state machine decide what the characters are.
		case 98:
			return jjMoveStringLiteralDfa1_0(1048576L, 0L);

		case 99:
			return jjMoveStringLiteralDfa1_0(131072L, 0L);

		case 100:
			return jjMoveStringLiteralDfa1_0(262144L, 0L);

		case 101:
			return jjMoveStringLiteralDfa1_0(6144L, 0L);

		case 102:
			return jjMoveStringLiteralDfa1_0(4243712L, 0L);

		case 105:
			return jjMoveStringLiteralDfa1_0(525312L, 0L);

		case 110:
			return jjMoveStringLiteralDfa1_0(512L, 0L);

		case 114:
			return jjMoveStringLiteralDfa1_0(2097152L, 0L);

		case 115:
			return jjMoveStringLiteralDfa1_0(65536L, 0L);

		case 116:
			return jjMoveStringLiteralDfa1_0(128L, 0L);

		case 119:
			return jjMoveStringLiteralDfa1_0(8192L, 0L);

		case 123:
			return jjStopAtPos(0, 36);

		case 124:
			jjmatchedKind = 73;
			return jjMoveStringLiteralDfa1_0(144115188075855872L, 4L);

		case 125:
			return jjStopAtPos(0, 37);

		case 126:
			return jjStopAtPos(0, 61);

		default:
			// curPos 0 is passed because the current character has not yet been counted.
			return jjMoveNfa_0(0, 0);
		}
	}


	/**
	 * Reads the second character and then either finishes a two-character literal, moves on with
	 * the candidate bits this character keeps alive, or falls back to the state machine.
	 */
	private final	int			jjMoveStringLiteralDfa1_0(long active0,
			long active1)
	{
		try {
			curChar = input_stream.readChar();
		}
		catch (java.io.IOException e) {
			// At end of input the kind recorded from the first character stands, unless the stop
			// marks a keyword prefix as kind 31; one character is reported as consumed.
			jjStopStringLiteralDfa_0(0, active0, active1);
			return 1;
		}
		switch (curChar) {
		case 38:
			if ((active1 & 0x8L) != 0L)
				return jjStopAtPos(1, 67);
			break;

		case 43:
			if ((active1 & 0x10000L) != 0L)
				return jjStopAtPos(1, 80);
			break;

		case 45:
			if ((active1 & 0x20000L) != 0L)
				return jjStopAtPos(1, 81);
			break;

		case 58:
			if ((active0 & 0x100000000000L) != 0L)
				return jjStopAtPos(1, 44);
			break;

		// "<<" is recorded as kind 76, but matching goes on, because a following '=' makes "<<="
		// (kind 52) at the next level.
		case 60:
			if ((active1 & 0x1000L) != 0L) {
				jjmatchedKind = 76;
				jjmatchedPos = 1;
			}
			return jjMoveStringLiteralDfa2_0(active0, 4503599627370496L,
					active1, 0L);

		// The chain returns the first two-character kind whose bit survived from the first
		// character, for example kind 62 for "==" or kind 63 for "<=".
		case 61:
			if ((active0 & 0x800000000000L) != 0L)
				return jjStopAtPos(1, 47);
			else if ((active0 & 0x1000000000000L) != 0L)
				return jjStopAtPos(1, 48);
			else if ((active0 & 0x2000000000000L) != 0L)
				return jjStopAtPos(1, 49);
			else if ((active0 & 0x4000000000000L) != 0L)
				return jjStopAtPos(1, 50);
			else if ((active0 & 0x8000000000000L) != 0L)
				return jjStopAtPos(1, 51);
			else if ((active0 & 0x80000000000000L) != 0L)
				return jjStopAtPos(1, 55);
			else if ((active0 & 0x100000000000000L) != 0L)
				return jjStopAtPos(1, 56);
			else if ((active0 & 0x200000000000000L) != 0L)
				return jjStopAtPos(1, 57);
			else if ((active0 & 0x4000000000000000L) != 0L)
				return jjStopAtPos(1, 62);
			else if ((active0 & 0x8000000000000000L) != 0L)
				return jjStopAtPos(1, 63);
			else if ((active1 & 0x1L) != 0L)
				return jjStopAtPos(1, 64);
			else if ((active1 & 0x2L) != 0L)
				return jjStopAtPos(1, 65);
			break;

		// ">>" is recorded as kind 77, and ">>=", ">>>" and ">>>=" remain pending for the next two
		// levels.
		case 62:
			if ((active1 & 0x2000L) != 0L) {
				jjmatchedKind = 77;
				jjmatchedPos = 1;
			}
			return jjMoveStringLiteralDfa2_0(active0, 27021597764222976L,
					active1, 16384L);

		case 97:
			return jjMoveStringLiteralDfa2_0(active0, 131328L, active1, 0L);

		case 101:
			return jjMoveStringLiteralDfa2_0(active0, 2359296L, active1, 0L);

		// "if" is complete here; jjStartNfaWithStates_0 still lets a longer name take over.
		case 102:
			if ((active0 & 0x400L) != 0L)
				return jjStartNfaWithStates_0(1, 10, 39);
			break;

		case 104:
			return jjMoveStringLiteralDfa2_0(active0, 8192L, active1, 0L);

		case 108:
			return jjMoveStringLiteralDfa2_0(active0, 6144L, active1, 0L);

		case 110:
			return jjMoveStringLiteralDfa2_0(active0, 524288L, active1, 0L);

		case 111:
			return jjMoveStringLiteralDfa2_0(active0, 49152L, active1, 0L);

		case 114:
			return jjMoveStringLiteralDfa2_0(active0, 1048704L, active1, 0L);

		case 117:
			return jjMoveStringLiteralDfa2_0(active0, 4194816L, active1, 0L);

		case 119:
			return jjMoveStringLiteralDfa2_0(active0, 65536L, active1, 0L);

		case 124:
			if ((active1 & 0x4L) != 0L)
				return jjStopAtPos(1, 66);
			break;

		default:
			break;
		}
		// No literal continues with this character, so the state machine rescans it from the state
		// chosen for a stop at position 0.
		return jjStartNfa_0(0, active0, active1);
	}


	/**
	 * Each deeper level first ANDs the candidate bits it receives with the bits kept by the
	 * previous level; if none survive, the current character is rescanned by the state machine as
	 * if the literal had stopped one position earlier.
	 */
	private final	int			jjMoveStringLiteralDfa2_0(long old0, long active0,
			long old1, long active1)
	{
		long			curRange_0;
		long			curRange_1;
		if (((curRange_0 = (active0 & old0)) |
				(curRange_1 = (active1 & old1))) == 0L)
			return jjStartNfa_0(0, old0, old1);
		try {
			curChar = input_stream.readChar();
		}
		catch (java.io.IOException e) {
			// At end of input two characters are reported as consumed, and the stop may mark them
			// as kind 31.
			jjStopStringLiteralDfa_0(1, curRange_0, curRange_1);
			return 2;
		}
		switch (curChar) {
		case 61:
			if ((curRange_0 & 0x10000000000000L) != 0L)
				return jjStopAtPos(2, 52);
			else if ((curRange_0 & 0x20000000000000L) != 0L)
				return jjStopAtPos(2, 53);
			break;

		case 62:
			if ((curRange_1 & 0x4000L) != 0L) {
				jjmatchedKind = 78;
				jjmatchedPos = 2;
			}
			return jjMoveStringLiteralDfa3_0(curRange_0, 18014398509481984L,
					curRange_1, 0L);

		case 101:
			return jjMoveStringLiteralDfa3_0(curRange_0, 1048576L, curRange_1,
					0L);

		case 102:
			return jjMoveStringLiteralDfa3_0(curRange_0, 262144L, curRange_1,
					0L);

		case 105:
			return jjMoveStringLiteralDfa3_0(curRange_0, 77824L, curRange_1,
					0L);

		case 108:
			return jjMoveStringLiteralDfa3_0(curRange_0, 768L, curRange_1, 0L);

		case 110:
			return jjMoveStringLiteralDfa3_0(curRange_0, 4194304L, curRange_1,
					0L);

		// After "fo", 'r' completes "for" (kind 15) at position 2, yet matching continues because
		// "foreach" (kind 14) is still a candidate; if later characters break off, kind 15 remains
		// unless the state machine finds a longer match.
		case 114:
			if ((curRange_0 & 0x8000L) != 0L) {
				jjmatchedKind = 15;
				jjmatchedPos = 2;
			}
			return jjMoveStringLiteralDfa3_0(curRange_0, 16384L, curRange_1,
					0L);

		case 115:
			return jjMoveStringLiteralDfa3_0(curRange_0, 657408L, curRange_1,
					0L);

		case 116:
			return jjMoveStringLiteralDfa3_0(curRange_0, 2097152L, curRange_1,
					0L);

		case 117:
			return jjMoveStringLiteralDfa3_0(curRange_0, 128L, curRange_1, 0L);

		default:
			break;
		}
		return jjStartNfa_0(1, curRange_0, curRange_1);
	}


	/**
	 * Every caller passes zero as active1, so from the fourth character on only active0 carries
	 * candidates and fallbacks pass zero for the second set.
	 */
	private final	int			jjMoveStringLiteralDfa3_0(long old0, long active0,
			long old1, long active1)
	{
		long			curRange_0;
		long			curRange_1;
		if (((curRange_0 = (active0 & old0)) |
				(curRange_1 = (active1 & old1))) == 0L)
			return jjStartNfa_0(1, old0, old1);
		try {
			curChar = input_stream.readChar();
		}
		catch (java.io.IOException e) {
			jjStopStringLiteralDfa_0(2, curRange_0, 0L);
			return 3;
		}
		switch (curChar) {
		case 61:
			if ((curRange_0 & 0x40000000000000L) != 0L)
				return jjStopAtPos(3, 54);
			break;

		case 97:
			return jjMoveStringLiteralDfa4_0(curRange_0, 1310720L);

		case 99:
			return jjMoveStringLiteralDfa4_0(curRange_0, 4194304L);

		// 'e' can complete "true" (kind 7), "else" (kind 11) or "case" (kind 17); failing those,
		// it carries "foreach" on to the next level.
		case 101:
			if ((curRange_0 & 0x80L) != 0L)
				return jjStartNfaWithStates_0(3, 7, 39);
			else if ((curRange_0 & 0x800L) != 0L)
				return jjStartNfaWithStates_0(3, 11, 39);
			else if ((curRange_0 & 0x20000L) != 0L)
				return jjStartNfaWithStates_0(3, 17, 39);
			return jjMoveStringLiteralDfa4_0(curRange_0, 16384L);

		case 102:
			if ((curRange_0 & 0x1000L) != 0L)
				return jjStartNfaWithStates_0(3, 12, 39);
			break;

		case 108:
			if ((curRange_0 & 0x200L) != 0L)
				return jjStartNfaWithStates_0(3, 9, 39);
			return jjMoveStringLiteralDfa4_0(curRange_0, 8192L);

		case 115:
			return jjMoveStringLiteralDfa4_0(curRange_0, 256L);

		case 116:
			return jjMoveStringLiteralDfa4_0(curRange_0, 589824L);

		case 117:
			return jjMoveStringLiteralDfa4_0(curRange_0, 2097152L);

		default:
			break;
		}
		return jjStartNfa_0(2, curRange_0, 0L);
	}


	/**
	 * Levels four to nine follow only the longer keywords that remain, and each one finishes a
	 * word through jjStartNfaWithStates_0 so a longer name can still win; only "instanceof" (kind
	 * 19) reaches the tenth character.
	 */
	private final	int			jjMoveStringLiteralDfa4_0(long old0, long active0)
	{
		long			curRange_0;
		if ((curRange_0 = (active0 & old0)) == 0L)
			return jjStartNfa_0(2, old0, 0L);
		try {
			curChar = input_stream.readChar();
		}
		catch (java.io.IOException e) {
			jjStopStringLiteralDfa_0(3, curRange_0, 0L);
			return 4;
		}
		switch (curChar) {
		case 97:
			return jjMoveStringLiteralDfa5_0(curRange_0, 540672L);

		case 99:
			return jjMoveStringLiteralDfa5_0(curRange_0, 65536L);

		case 101:
			if ((curRange_0 & 0x100L) != 0L)
				return jjStartNfaWithStates_0(4, 8, 39);
			else if ((curRange_0 & 0x2000L) != 0L)
				return jjStartNfaWithStates_0(4, 13, 39);
			break;

		case 107:
			if ((curRange_0 & 0x100000L) != 0L)
				return jjStartNfaWithStates_0(4, 20, 39);
			break;

		case 114:
			return jjMoveStringLiteralDfa5_0(curRange_0, 2097152L);

		case 116:
			return jjMoveStringLiteralDfa5_0(curRange_0, 4194304L);

		case 117:
			return jjMoveStringLiteralDfa5_0(curRange_0, 262144L);

		default:
			break;
		}
		return jjStartNfa_0(3, curRange_0, 0L);
	}


	private final	int			jjMoveStringLiteralDfa5_0(long old0, long active0)
	{
		long			curRange_0;
		if ((curRange_0 = (active0 & old0)) == 0L)
			return jjStartNfa_0(3, old0, 0L);
		try {
			curChar = input_stream.readChar();
		}
		catch (java.io.IOException e) {
			jjStopStringLiteralDfa_0(4, curRange_0, 0L);
			return 5;
		}
		switch (curChar) {
		case 99:
			return jjMoveStringLiteralDfa6_0(curRange_0, 16384L);

		case 104:
			if ((curRange_0 & 0x10000L) != 0L)
				return jjStartNfaWithStates_0(5, 16, 39);
			break;

		case 105:
			return jjMoveStringLiteralDfa6_0(curRange_0, 4194304L);

		case 108:
			return jjMoveStringLiteralDfa6_0(curRange_0, 262144L);

		case 110:
			if ((curRange_0 & 0x200000L) != 0L)
				return jjStartNfaWithStates_0(5, 21, 39);
			return jjMoveStringLiteralDfa6_0(curRange_0, 524288L);

		default:
			break;
		}
		return jjStartNfa_0(4, curRange_0, 0L);
	}


	private final	int			jjMoveStringLiteralDfa6_0(long old0, long active0)
	{
		long			curRange_0;
		if ((curRange_0 = (active0 & old0)) == 0L)
			return jjStartNfa_0(4, old0, 0L);
		try {
			curChar = input_stream.readChar();
		}
		catch (java.io.IOException e) {
			jjStopStringLiteralDfa_0(5, curRange_0, 0L);
			return 6;
		}
		switch (curChar) {
		case 99:
			return jjMoveStringLiteralDfa7_0(curRange_0, 524288L);

		case 104:
			if ((curRange_0 & 0x4000L) != 0L)
				return jjStartNfaWithStates_0(6, 14, 39);
			break;

		case 111:
			return jjMoveStringLiteralDfa7_0(curRange_0, 4194304L);

		case 116:
			if ((curRange_0 & 0x40000L) != 0L)
				return jjStartNfaWithStates_0(6, 18, 39);
			break;

		default:
			break;
		}
		return jjStartNfa_0(5, curRange_0, 0L);
	}


	private final	int			jjMoveStringLiteralDfa7_0(long old0, long active0)
	{
		long			curRange_0;
		if ((curRange_0 = (active0 & old0)) == 0L)
			return jjStartNfa_0(5, old0, 0L);
		try {
			curChar = input_stream.readChar();
		}
		catch (java.io.IOException e) {
			jjStopStringLiteralDfa_0(6, curRange_0, 0L);
			return 7;
		}
		switch (curChar) {
		case 101:
			return jjMoveStringLiteralDfa8_0(curRange_0, 524288L);

		case 110:
			if ((curRange_0 & 0x400000L) != 0L)
				return jjStartNfaWithStates_0(7, 22, 39);
			break;

		default:
			break;
		}
		return jjStartNfa_0(6, curRange_0, 0L);
	}


	private final	int			jjMoveStringLiteralDfa8_0(long old0, long active0)
	{
		long			curRange_0;
		if ((curRange_0 = (active0 & old0)) == 0L)
			return jjStartNfa_0(6, old0, 0L);
		try {
			curChar = input_stream.readChar();
		}
		catch (java.io.IOException e) {
			jjStopStringLiteralDfa_0(7, curRange_0, 0L);
			return 8;
		}
		// Unlike the other levels, any character other than 'o' falls back immediately.
		switch (curChar) {
		case 111:
			return jjMoveStringLiteralDfa9_0(curRange_0, 524288L);

		default:
			return jjStartNfa_0(7, curRange_0, 0L);
		}
	}


	private final	int			jjMoveStringLiteralDfa9_0(long old0, long active0)
	{
		long			curRange_0;
		if ((curRange_0 = (active0 & old0)) == 0L)
			return jjStartNfa_0(7, old0, 0L);
		try {
			curChar = input_stream.readChar();
		}
		catch (java.io.IOException e) {
			jjStopStringLiteralDfa_0(8, curRange_0, 0L);
			return 9;
		}
		switch (curChar) {
		case 102:
			if ((curRange_0 & 0x80000L) != 0L)
				return jjStartNfaWithStates_0(9, 19, 39);
			break;

		default:
			break;
		}
		return jjStartNfa_0(8, curRange_0, 0L);
	}


	/**
	 * Adds a state to the next set at most once per round: jjrounds remembers the round in which
	 * each state was last added, so a state reached from several current states is stored only
	 * once.
	 */
	private final				void jjCheckNAdd(int state)
	{
		if (jjrounds[state] != jjround) {
			jjstateSet[jjnewStateCnt++] = state;
			jjrounds[state] = jjround;
		}
	}


	/**
	 * Appends the jjnextStates entries from start to end inclusive without the per-round check;
	 * because of the do-while, start equal to end adds exactly one state.
	 */
	private final				void jjAddStates(int start, int end)
	{
		do {
			jjstateSet[jjnewStateCnt++] = jjnextStates[start];
		}
		while (start++ != end);
	}


	private final				void jjCheckNAddTwoStates(int state1, int state2)
	{
		jjCheckNAdd(state1);
		jjCheckNAdd(state2);
	}


	/**
	 * Walks the same inclusive range but goes through jjCheckNAdd, so duplicates are skipped;
	 * state 0 uses indices 0 to 3, which adds states 42, 48, 52 and 13.
	 */
	private final				void jjCheckNAddStates(int start, int end)
	{
		do {
			jjCheckNAdd(jjnextStates[start]);
		}
		while (start++ != end);
	}

	/**
	 * Each jjbitVec array is a 256-bit set made of four 64-bit words, indexed either by the low
	 * byte of a character or by its high byte in jjCanMove_0 and jjCanMove_1.
	 */
	static final long jjbitVec0[]	= { 0xfffffffffffffffeL, 0xffffffffffffffffL,
		0xffffffffffffffffL, 0xffffffffffffffffL };
	static final long jjbitVec2[]	= { 0x0L, 0x0L, 0xffffffffffffffffL,
		0xffffffffffffffffL };
	static final long jjbitVec3[]	= { 0x1ff00000fffffffeL, 0xffffffffffffc000L,
		0xffffffffL, 0x600000000000000L };
	static final long jjbitVec4[]	= { 0x0L, 0x0L, 0x0L, 0xff7fffffff7fffffL };
	static final long jjbitVec5[]	= { 0x0L, 0xffffffffffffffffL,
		0xffffffffffffffffL, 0xffffffffffffffffL };
	static final long jjbitVec6[]	= { 0xffffffffffffffffL, 0xffffffffffffffffL,
		0xffffL, 0x0L };
	static final long jjbitVec7[]	= { 0xffffffffffffffffL, 0xffffffffffffffffL,
		0x0L, 0x0L };
	static final long jjbitVec8[]	= { 0x3fffffffffffL, 0x0L, 0x0L, 0x0L };

	/**
	 * Runs a set of states over the input one character per loop pass, starting with curChar at
	 * position curPos. jjstateSet is split into two halves of 65 entries: current states are read
	 * from one half while next states are written into the other, and the halves swap after each
	 * character. Each pass records the smallest kind that any state accepted, so later passes that
	 * accept again lengthen the match; the method returns the number of characters read once no
	 * states remain or input ends.
	 */
	private final	int			jjMoveNfa_0(int startState, int curPos)
	{
		int				startsAt = 0;
		// The start state is alone at index 0, so new states are written to the upper half first.
		jjnewStateCnt = 65;
		int				i = 1;
		jjstateSet[0] = startState;
		// 0x7fffffff means no kind has been accepted yet in this pass; among states that accept at
		// the same position, the lowest kind number wins.
		int				kind = 0x7fffffff;
		for (;;) {
			// A new round number makes every earlier jjrounds mark stale, so jjCheckNAdd needs no
			// clearing between characters; just before overflow ReInitRounds resets both.
			if (++jjround == 0x7fffffff)
				ReInitRounds();
			// Characters below 64 test mask bit 1L << curChar, characters from 64 to 127 test bit
			// curChar & 077 (curChar - 64), and larger characters go through the bit vectors.
			if (curChar < 64) {
				long			l = 1L << curChar;
				do {
					// Walks the current states from the top down to startsAt, and each state adds
					// its successors for the next character.
					switch (jjstateSet[--i]) {
					case 0:
						// State 0 records the catch-all kind 79; because smaller kinds win at the
						// same position, kind 79 survives only when no other rule accepts the
						// character.
						if ((0xffffbfffffffffffL & l) != 0L) {
							if (kind > 79)
								kind = 79;
						} else if (curChar == 46)
							jjstateSet[jjnewStateCnt++] = 9;
						// The characters in this mask seed states 42, 48, 52 and 13 through
						// jjnextStates alongside the kind 23 rule below, so one run can end either
						// as kind 23 or, further on, as kind 26.
						if ((0x3ff000000000000L & l) != 0L)
							jjCheckNAddStates(0, 3);
						else if ((0x2400L & l) != 0L) {
							if (kind > 6)
								kind = 6;
						} else if (curChar == 47)
							jjstateSet[jjnewStateCnt++] = 57;
						else if (curChar == 36) {
							if (kind > 31)
								kind = 31;
							jjCheckNAdd(39);
						} else if (curChar == 34)
							jjCheckNAdd(24);
						else if (curChar == 39)
							jjCheckNAdd(15);
						else if (curChar == 35)
							jjCheckNAdd(4);
						if ((0x3fe000000000000L & l) != 0L) {
							if (kind > 23)
								kind = 23;
							jjCheckNAdd(6);
						} else if (curChar == 48) {
							if (kind > 23)
								kind = 23;
						} else if (curChar == 13)
							jjstateSet[jjnewStateCnt++] = 1;
						break;

					// State 1 follows a carriage return (13); a line feed (10) right after it
					// records kind 6 one position later, so the pair becomes one match.
					case 1:
						if (curChar == 10 && kind > 6)
							kind = 6;
						break;

					// Reached after '#'; the state loops on itself, and each accepted character
					// extends kind 23.
					case 4:
						if ((0x3ff000000000000L & l) != 0L) {
							if (kind > 23)
								kind = 23;
							jjCheckNAdd(4);
						}
						break;

					case 6:
						if ((0x3ff000000000000L & l) != 0L) {
							if (kind > 23)
								kind = 23;
							jjCheckNAdd(6);
						}
						break;

					// Reached after '.'; accepted characters record kind 26 and continue in states
					// 10 and 13.
					case 9:
						if ((0x3ff000000000000L & l) != 0L) {
							if (kind > 26)
								kind = 26;
							jjCheckNAddTwoStates(10, 13);
						}
						break;

					case 10:
						if ((0x3ff000000000000L & l) != 0L) {
							if (kind > 26)
								kind = 26;
							jjCheckNAddTwoStates(10, 13);
						}
						break;

					// State 11 falls through into the test of state 12, so the same character can
					// both take the optional step to 12 and be accepted as state 12 would accept
					// it.
					case 11:
						if ((0x280000000000L & l) != 0L)
							jjCheckNAdd(12);
						// fall thru
					case 12:
						if ((0x3ff000000000000L & l) != 0L) {
							if (kind > 26)
								kind = 26;
							jjCheckNAddTwoStates(12, 13);
						}
						break;

					// Body of single-quoted text: a closing '\'' records kind 28 and adds no
					// state, which ends the literal, while a backslash (92), handled in the 64 to
					// 127 branch, moves to escape state 17.
					case 15:
						if ((0xffffff7fffffdbffL & l) != 0L)
							jjCheckNAdd(15);
						else if (curChar == 39) {
							if (kind > 28)
								kind = 28;
						}
						break;

					// After a backslash, some characters return straight to the body, and others
					// start a longer escape through states 20 and 22 before returning to 15.
					case 17:
						if ((0xff000000000000L & l) != 0L)
							jjCheckNAddTwoStates(15, 20);
						else if ((0x8400000000L & l) != 0L)
							jjCheckNAdd(15);
						if ((0xf000000000000L & l) != 0L)
							jjstateSet[jjnewStateCnt++] = 22;
						break;

					case 20:
						if ((0xff000000000000L & l) != 0L)
							jjCheckNAdd(15);
						break;

					case 22:
						if ((0xff000000000000L & l) != 0L)
							jjCheckNAdd(20);
						break;

					// Same shape as state 15 for double-quoted text: a closing '"' records kind
					// 29, and escapes run through states 26, 29 and 31.
					case 24:
						if ((0xfffffffbffffdbffL & l) != 0L)
							jjCheckNAdd(24);
						else if (curChar == 34) {
							if (kind > 29)
								kind = 29;
						}
						break;

					case 26:
						if ((0xff000000000000L & l) != 0L)
							jjCheckNAddTwoStates(24, 29);
						else if ((0x8400000000L & l) != 0L)
							jjCheckNAdd(24);
						if ((0xf000000000000L & l) != 0L)
							jjstateSet[jjnewStateCnt++] = 31;
						break;

					case 29:
						if ((0xff000000000000L & l) != 0L)
							jjCheckNAdd(24);
						break;

					case 31:
						if ((0xff000000000000L & l) != 0L)
							jjCheckNAdd(29);
						break;

					// After '@', a '$' starts kind 30; states 34 to 37 extend it and allow further
					// parts, with state 35 waiting for '.' and state 36 for the next '$'.
					case 33:
						if (curChar == 36) {
							if (kind > 30)
								kind = 30;
							jjCheckNAddTwoStates(34, 35);
						}
						break;

					case 34:
						if ((0x3ff001000000000L & l) != 0L) {
							if (kind > 30)
								kind = 30;
							jjCheckNAddTwoStates(34, 35);
						}
						break;

					case 35:
						if (curChar == 46)
							jjstateSet[jjnewStateCnt++] = 36;
						break;

					case 36:
						if (curChar == 36) {
							if (kind > 30)
								kind = 30;
							jjCheckNAddTwoStates(35, 37);
						}
						break;

					case 37:
						if ((0x3ff001000000000L & l) != 0L) {
							if (kind > 30)
								kind = 30;
							jjCheckNAddTwoStates(35, 37);
						}
						break;

					// Name loop: each accepted character extends kind 31.
					case 39:
						if ((0x3ff001000000000L & l) != 0L) {
							if (kind > 31)
								kind = 31;
							jjCheckNAdd(39);
						}
						break;

					// Reached from state 0 through jjnextStates; a '.' moves into the states that
					// record kind 26.
					case 42:
						if ((0x3ff000000000000L & l) != 0L)
							jjCheckNAdd(42);
						else if (curChar == 46) {
							if (kind > 26)
								kind = 26;
							jjCheckNAddTwoStates(44, 13);
						}
						break;

					case 44:
						if ((0x3ff000000000000L & l) != 0L) {
							if (kind > 26)
								kind = 26;
							jjCheckNAddTwoStates(44, 13);
						}
						break;

					case 46:
						if ((0x280000000000L & l) != 0L)
							jjCheckNAdd(47);
						// fall thru
					case 47:
						if ((0x3ff000000000000L & l) != 0L) {
							if (kind > 26)
								kind = 26;
							jjCheckNAddTwoStates(47, 13);
						}
						break;

					case 48:
						if ((0x3ff000000000000L & l) != 0L)
							jjCheckNAdd(48);
						break;

					case 50:
						if ((0x280000000000L & l) != 0L)
							jjCheckNAdd(51);
						// fall thru
					case 51:
						if ((0x3ff000000000000L & l) != 0L) {
							if (kind > 26)
								kind = 26;
							jjCheckNAddTwoStates(51, 13);
						}
						break;

					case 52:
						if ((0x3ff000000000000L & l) != 0L)
							jjCheckNAddTwoStates(52, 13);
						break;

					case 54:
						if ((0x280000000000L & l) != 0L)
							jjCheckNAdd(55);
						// fall thru
					case 55:
						if ((0x3ff000000000000L & l) != 0L)
							jjCheckNAddTwoStates(55, 13);
						break;

					// After '/', a '*' starts a block comment in states 60 to 63, and a second '/'
					// records kind 4 and continues in state 58.
					case 57:
						if (curChar == 42)
							jjCheckNAddTwoStates(60, 61);
						else if (curChar == 47) {
							if (kind > 4)
								kind = 4;
							jjCheckNAdd(58);
						}
						break;

					// Line comment body: each accepted character extends kind 4, so a character
					// outside the mask ends it.
					case 58:
						if ((0xffffffffffffdbffL & l) != 0L) {
							if (kind > 4)
								kind = 4;
							jjCheckNAdd(58);
						}
						break;

					case 60:
						if ((0xfffffbffffffffffL & l) != 0L)
							jjCheckNAddTwoStates(60, 61);
						break;

					case 61:
						if (curChar == 42)
							jjCheckNAddTwoStates(61, 62);
						break;

					// After a '*' inside a block comment, a '/' closes it as kind 5, and any other
					// accepted character returns to the body through state 63.
					case 62:
						if ((0xffff7bffffffffffL & l) != 0L)
							jjCheckNAddTwoStates(63, 61);
						else if (curChar == 47) {
							if (kind > 5)
								kind = 5;
						}
						break;

					case 63:
						if ((0xfffffbffffffffffL & l) != 0L)
							jjCheckNAddTwoStates(63, 61);
						break;

					default:
						break;
					}
				}
				while (i != startsAt);
			} else if (curChar < 128) {
				long			l = 1L << (curChar & 077);
				do {
					switch (jjstateSet[--i]) {
					case 0:
						if (kind > 79)
							kind = 79;
						// In this branch state 0 records kind 79 for every character, so any kind
						// that another rule accepts at this position replaces it.
						if ((0x7fffffe87fffffeL & l) != 0L) {
							if (kind > 31)
								kind = 31;
							jjCheckNAdd(39);
						} else if (curChar == 64)
							jjstateSet[jjnewStateCnt++] = 33;
						break;

					case 4:
						if ((0x7e0000007eL & l) != 0L) {
							if (kind > 23)
								kind = 23;
							jjstateSet[jjnewStateCnt++] = 4;
						}
						break;

					case 10:
						if ((0x2000000020L & l) != 0L)
							jjstateSet[jjnewStateCnt++] = 11;
						break;

					case 13:
						if ((0x5000000050L & l) != 0L && kind > 26)
							kind = 26;
						break;

					case 15:
						if ((0xffffffffefffffffL & l) != 0L)
							jjCheckNAdd(15);
						else if (curChar == 92)
							jjstateSet[jjnewStateCnt++] = 17;
						break;

					case 17:
						if ((0x14404410000000L & l) != 0L)
							jjCheckNAdd(15);
						break;

					case 24:
						if ((0xffffffffefffffffL & l) != 0L)
							jjCheckNAdd(24);
						else if (curChar == 92)
							jjstateSet[jjnewStateCnt++] = 26;
						break;

					case 26:
						if ((0x14404410000000L & l) != 0L)
							jjCheckNAdd(24);
						break;

					case 33:
					case 34:
						if ((0x7fffffe87fffffeL & l) != 0L) {
							if (kind > 30)
								kind = 30;
							jjCheckNAddTwoStates(34, 35);
						}
						break;

					case 36:
					case 37:
						if ((0x7fffffe87fffffeL & l) != 0L) {
							if (kind > 30)
								kind = 30;
							jjCheckNAddTwoStates(35, 37);
						}
						break;

					case 39:
						if ((0x7fffffe87fffffeL & l) != 0L) {
							if (kind > 31)
								kind = 31;
							jjCheckNAdd(39);
						}
						break;

					case 44:
						if ((0x2000000020L & l) != 0L)
							jjstateSet[jjnewStateCnt++] = 46;
						break;

					case 48:
						if ((0x2000000020L & l) != 0L)
							jjstateSet[jjnewStateCnt++] = 50;
						break;

					case 52:
						if ((0x2000000020L & l) != 0L)
							jjstateSet[jjnewStateCnt++] = 54;
						break;

					// Every character from 64 to 127 continues a line comment.
					case 58:
						if (kind > 4)
							kind = 4;
						jjstateSet[jjnewStateCnt++] = 58;
						break;

					case 60:
						jjCheckNAddTwoStates(60, 61);
						break;

					case 62:
					case 63:
						jjCheckNAddTwoStates(63, 61);
						break;

					default:
						break;
					}
				}
				while (i != startsAt);
			} else {
				// For characters from 128 up, hiByte selects a 256-character block: i1 and l1 give
				// that block's word and bit in a block-level vector, and i2 and l2 give the low
				// byte's word and bit. For 0x3042, hiByte is 48, i1 is 0, l1 is 1L << 48, i2 is 1
				// and l2 is 1L << 2.
				int				i2 = (curChar & 0xff) >> 6;
				int				hiByte = curChar >> 8;
				int				i1 = hiByte >> 6;
				long			l2 = 1L << (curChar & 077);
				long			l1 = 1L << (hiByte & 077);
				do {
					switch (jjstateSet[--i]) {
					case 0:
						if (jjCanMove_1(hiByte, i1, i2, l1, l2)) {
							if (kind > 31)
								kind = 31;
							jjCheckNAdd(39);
						}
						if (jjCanMove_0(hiByte, i1, i2, l1, l2)) {
							if (kind > 79)
								kind = 79;
						}
						break;

					case 15:
						if (jjCanMove_0(hiByte, i1, i2, l1, l2))
							jjCheckNAdd(15);
						break;

					case 24:
						if (jjCanMove_0(hiByte, i1, i2, l1, l2))
							jjCheckNAdd(24);
						break;

					case 33:
					case 34:
						if (jjCanMove_1(hiByte, i1, i2, l1, l2)) {
							if (kind > 30)
								kind = 30;
							jjCheckNAddTwoStates(34, 35);
						}
						break;

					case 36:
					case 37:
						if (jjCanMove_1(hiByte, i1, i2, l1, l2)) {
							if (kind > 30)
								kind = 30;
							jjCheckNAddTwoStates(35, 37);
						}
						break;

					case 39:
						if (jjCanMove_1(hiByte, i1, i2, l1, l2)) {
							if (kind > 31)
								kind = 31;
							jjCheckNAdd(39);
						}
						break;

					case 58:
						if (jjCanMove_0(hiByte, i1, i2, l1, l2)) {
							if (kind > 4)
								kind = 4;
							jjstateSet[jjnewStateCnt++] = 58;
						}
						break;

					case 60:
						if (jjCanMove_0(hiByte, i1, i2, l1, l2))
							jjCheckNAddTwoStates(60, 61);
						break;

					case 62:
					case 63:
						if (jjCanMove_0(hiByte, i1, i2, l1, l2))
							jjCheckNAddTwoStates(63, 61);
						break;

					default:
						break;
					}
				}
				while (i != startsAt);
			}
			// A kind accepted at this position replaces the earlier record; curPos rises on every
			// pass, so the recorded match can only grow longer.
			if (kind != 0x7fffffff) {
				jjmatchedKind = kind;
				jjmatchedPos = curPos;
				kind = 0x7fffffff;
			}
			++curPos;
			// Swaps the halves: i gets the write count, jjnewStateCnt gets the old startsAt, and
			// startsAt becomes 65 minus that. If the first pass wrote two states (jjnewStateCnt
			// 67), then i is 67, writing restarts at 0 and startsAt is 65, so states 65 and 66 are
			// read next; if no state was written, i equals startsAt and scanning ends.
			if ((i = jjnewStateCnt) == (startsAt = 65 - (jjnewStateCnt = startsAt)))
				return curPos;
			try {
				curChar = input_stream.readChar();
			}
			catch (java.io.IOException e) {
				return curPos;
			}
		}
	}

	/**
	 * Successor lists, addressed by the inclusive index ranges given to jjCheckNAddStates and
	 * jjAddStates.
	 */
	static final int jjnextStates[] = { 42, 48, 52, 13
															};

	/**
	 * For block 0 it tests the low byte in jjbitVec2; for every other block it tests only that
	 * block's bit in jjbitVec0, so each whole block of 256 characters is accepted or rejected
	 * together. It is used by the quoted-text and comment states and for kind 79.
	 */
	private static final	boolean jjCanMove_0(int hiByte, int i1,
			int i2, long l1, long l2)
	{
		switch (hiByte) {
		case 0:
			return ((jjbitVec2[i2] & l2) != 0L);
		default:
			if ((jjbitVec0[i1] & l1) != 0L)
				return true;
			return false;
		}
	}

	/**
	 * Blocks 0, 48, 49, 51 and 61 have per-character tables, and every other block is decided as a
	 * whole by jjbitVec3; it is used for the characters of kinds 30 and 31.
	 */
	private static final	boolean jjCanMove_1(int hiByte, int i1,
			int i2, long l1, long l2)
	{
		switch (hiByte) {
		case 0:
			return ((jjbitVec4[i2] & l2) != 0L);
		case 48:
			return ((jjbitVec5[i2] & l2) != 0L);
		case 49:
			return ((jjbitVec6[i2] & l2) != 0L);
		case 51:
			return ((jjbitVec7[i2] & l2) != 0L);
		case 61:
			return ((jjbitVec8[i2] & l2) != 0L);
		default:
			if ((jjbitVec3[i1] & l1) != 0L)
				return true;
			return false;
		}
	}

	/**
	 * Indexed by kind: a non-null entry is the fixed image given to the token, and null means
	 * jjFillToken takes the image from the stream; entry 0 is the image of the end-of-input token.
	 */
	public static final String	jjstrLiteralImages[] = { "", null, null, null,
		null, null, null, "true", "false", "null", "if", "else", "elif",
		"while", "foreach", "for", "switch", "case", "default", "instanceof",
		"break", "return", "function", null, null, null, null, null, null,
		null, null, null, null, null, "(", ")", "{", "}", "[", "]", ";", ",",
		".", ":", "::", "@", "=", "*=", "/=", "%=", "+=", "-=", "<<=", ">>=",
		">>>=", "&=", "^=", "|=", ">", "<", "!", "~", "==", "<=", ">=", "!=",
		"||", "&&", "+", "-", "*", "/", "&", "|", "^", "%", "<<", ">>", ">>>",
		null, "++", "--"
																};

	/**
	 * Only lexical state 0 exists, and SwitchTo enforces this.
	 */
	public static final String	lexStateNames[] = { "DEFAULT"
													};

	/**
	 * Bit sets indexed by kind, using word kind >> 6 and bit kind & 077: kinds in jjtoToken are
	 * returned, kinds in jjtoSpecial (4 and 5, the comments) are chained, and kinds in neither
	 * set, such as 1 to 3, are dropped.
	 */
	static final long jjtoToken[] = { 0xfffffffcf4ffffc1L, 0x3ffffL
																	 };

	static final long jjtoSkip[] = { 0x3eL, 0x0L
																 };

	static final long jjtoSpecial[] = { 0x30L, 0x0L
																	};
	/**
	 * Source of every readChar, backup and BeginToken call; ReInit replaces it.
	 */
	private ASCII_UCodeESC_CharStream input_stream;
	/**
	 * Per-state round marks for jjCheckNAdd, one for each of the 65 states.
	 */
	private final	int			jjrounds[] = new int[65];
	/**
	 * Two halves of 65 entries each, holding the current and the next state sets.
	 */
	private final	int			jjstateSet[] = new int[2 * 65];
	/**
	 * The character most recently read; each matcher level reads a character before switching on
	 * it.
	 */
	protected char				curChar;
	int				curLexState;
	int				defaultLexState;
	int				jjnewStateCnt;
	int				jjround;
	/**
	 * Zero-based index of the last character of the best match so far; getNextToken backs the
	 * stream up to it.
	 */
	int				jjmatchedPos;
	/**
	 * Kind of the best match so far; 0x7fffffff means no match.
	 */
	int				jjmatchedKind;

	/**
	 * jjround and jjrounds start at zero, which still works because the first round number used is
	 * 1.
	 */
	public PnutsParserTokenManager(ASCII_UCodeESC_CharStream stream)
	{
		this.input_stream = stream;
	}

	public PnutsParserTokenManager(ASCII_UCodeESC_CharStream stream, int lexState)
	{
		this(stream);
		SwitchTo(lexState);
	}

	/**
	 * Prepares the manager for another stream; ReInitRounds makes all old state marks stale.
	 */
	public void ReInit(ASCII_UCodeESC_CharStream stream)
	{
		jjnewStateCnt = 0;
		jjmatchedPos = 0;
		curLexState = defaultLexState;
		this.input_stream = stream;
		ReInitRounds();
	}

	/**
	 * Sets every mark to Integer.MIN_VALUE and the round to one above it, so no state counts as
	 * added and rounds can run up to 0x7fffffff before the next reset.
	 */
	private final	void ReInitRounds()
	{
		int i;
		jjround = 0x80000001;
		for (i = 65; i-- > 0; )
			jjrounds[i] = 0x80000000;
	}

	public void ReInit(ASCII_UCodeESC_CharStream stream, int lexState)
	{
		ReInit(stream);
		SwitchTo(lexState);
	}

	/**
	 * Accepts only lexical state 0; any other value throws TokenMgrError and leaves curLexState
	 * unchanged.
	 */
	public void SwitchTo(int lexState)
	{
		if (lexState >= 1 || lexState < 0)
			throw new TokenMgrError("Error: Ignoring invalid lexical state : "
					+ lexState
					+ ". State unchanged.",
					2);
		else
			curLexState = lexState;
	}


	/**
	 * Builds the token for jjmatchedKind after the stream has been backed up to the end of the
	 * match, so GetImage and the position getters cover exactly the matched characters.
	 */
	private final	Token jjFillToken()
	{
		Token			t = Token.newToken(jjmatchedKind);
		t.kind = jjmatchedKind;
		String			im = jjstrLiteralImages[jjmatchedKind];
		t.image = (im == null) ? input_stream.GetImage() : im;
		t.beginLine = input_stream.getBeginLine();
		t.beginColumn = input_stream.getBeginColumn();
		t.endLine = input_stream.getEndLine();
		t.endColumn = input_stream.getEndColumn();
		return t;
	}

	/**
	 * Each loop pass scans one match starting at BeginToken; dropped and special matches loop
	 * again, and the first regular token or the end-of-input token is returned together with the
	 * special tokens collected before it.
	 */
	public final	Token getNextToken()
	{
		int				curPos = 0;
		Token			specialToken = null;
		EOFLoop:
		for (;;) {
			try {
				curChar = input_stream.BeginToken();
			}
			catch (java.io.IOException e) {
				// End of input before a token starts yields kind 0 with its fixed image, and any
				// pending comments stay attached to it.
				jjmatchedKind = 0;
				Token			matchedToken = jjFillToken();
				matchedToken.specialToken = specialToken;
				return matchedToken;
			}

			// Reset before matching, so that 0x7fffffff afterwards means nothing matched.
			jjmatchedKind = 0x7fffffff;
			jjmatchedPos = 0;
			curPos = jjMoveStringLiteralDfa0_0();
			if (jjmatchedKind != 0x7fffffff) {
				// Matchers can read past the best match, and the surplus goes back to the stream;
				// with "<<" recorded at jjmatchedPos 1 and curPos 3, 3 - 1 - 1 = 1 character is
				// backed up.
				if (jjmatchedPos + 1 < curPos)
					input_stream.backup(curPos - jjmatchedPos - 1);
				if ((jjtoToken[jjmatchedKind >> 6] & (1L << (jjmatchedKind & 077))) != 0L) {
					Token			matchedToken = jjFillToken();
					matchedToken.specialToken = specialToken;
					return matchedToken;
				} else if ((jjtoSpecial[jjmatchedKind >> 6] & (1L << (jjmatchedKind & 077))) != 0L) {
					Token			matchedToken = jjFillToken();
					// Special matches form a list: each new one points back to the previous one
					// through specialToken, the previous one points forward through next, and
					// specialToken holds the newest, so the returned token reaches the last
					// comment before it.
					if (specialToken == null)
						specialToken = matchedToken;
					else {
						matchedToken.specialToken = specialToken;
						specialToken = (specialToken.next = matchedToken);
					}
				}
				// Dropped and special kinds both restart with a fresh token start.
				continue EOFLoop;
			}
			// No rule matched; the error position starts at the end of the characters read.
			int				error_line = input_stream.getEndLine();
			int				error_column = input_stream.getEndColumn();
			String			error_after = null;
			boolean			EOFSeen = false;
			try {
				// Peeks one character to tell end of input apart from a character no rule accepts;
				// backup(1) undoes the peek.
				input_stream.readChar();
				input_stream.backup(1);
			}
			catch (java.io.IOException e1) {
				EOFSeen = true;
				error_after = curPos <= 1 ? "" : input_stream.GetImage();
				// At end of input the error points just after curChar, or to column 0 of the next
				// line when curChar was a line break.
				if (curChar == '\n' || curChar == '\r') {
					error_line++;
					error_column = 0;
				} else
					error_column++;
			}
			if (!EOFSeen) {
				// Without end of input, one more character is backed up before the image is taken;
				// error_after is left empty when curPos is at most 1.
				input_stream.backup(1);
				error_after = curPos <= 1 ? "" : input_stream.GetImage();
			}
			throw new TokenMgrError(EOFSeen, curLexState, error_line,
					error_column, error_after, curChar,
					0);
		}
	}

}
