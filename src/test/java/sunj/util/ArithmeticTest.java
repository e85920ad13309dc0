/*
 * Checks Arithmetic by both the value and the class of each result. Whole results that fit come
 * back as Integer, larger ones as Long or BigInteger, and mixed operands meet in the wider of
 * their types, with BigDecimal above double.
 */
package sunj.util;

import static org.junit.jupiter.api.Assertions.*;
import static sunj.util.Arithmetic.*;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class ArithmeticTest {
  /**
   * One past Long.MAX_VALUE, so a result equal to it has to be a BigInteger.
   */
  static final BigInteger TWO_TO_63 = BigInteger.ONE.shiftLeft(63);

  @Test
  void movesOverflowToBigIntegerAndNarrowsBack() {
    assertEquals(TWO_TO_63, add(Long.MAX_VALUE, 1));
    assertEquals(TWO_TO_63.negate().subtract(BigInteger.ONE), subtract(Long.MIN_VALUE, 1));
    // 2^32 times 2^31 is 2^63, which overflows long.
    assertEquals(TWO_TO_63, multiply(1L << 32, 1L << 31));
    assertEquals(Integer.valueOf(7), add(3L, 4L));
    assertEquals(Integer.valueOf(0), multiply(5L, 0));
    // 2^63 minus (2^63 - 1) is 1, so a BigInteger operand still yields an Integer when the result
    // fits.
    assertEquals(Integer.valueOf(1), subtract(TWO_TO_63, Long.MAX_VALUE));
  }

  @Test
  void promotesToTheWidestType() {
    assertEquals(Float.valueOf(3.5f), add(3, 0.5f));
    assertEquals(Double.valueOf(3.5), add(0.5f, 3.0));
    assertEquals(new BigDecimal("10.5"), add(BigInteger.TEN, 0.5));
    // BigDecimal equality counts scale, so the sum keeps the two places of 1.00.
    assertEquals(new BigDecimal("1.25"), add(new BigDecimal("1.00"), 0.25f));
  }

  @Test
  void divides() {
    // Whole operands truncate: 7 / 2 gives 3.
    assertEquals(Integer.valueOf(3), divide(7, 2));
    assertEquals(Double.valueOf(3.5), divide(7, 2.0));
    // The quotient keeps the scale of 1.00, so 1/3 gives 0.33.
    assertEquals(new BigDecimal("0.33"), divide(new BigDecimal("1.00"), 3));
    assertThrows(ArithmeticException.class, () -> divide(7L, 0));
  }

  @Test
  void remainderModAndGcdAgreeOnWholeNumbers() {
    for (Number seven : new Number[] { -7, BigInteger.valueOf(-7) }) {
      assertEquals(Integer.valueOf(-1), remainder(seven, 3));
      // remainder follows the dividend's sign, -7 = -2*3 - 1, and mod the divisor's, -7 = -3*3 +
      // 2.
      assertEquals(Integer.valueOf(2), mod(seven, 3));
    }
    assertEquals(Integer.valueOf(6), gcd((short) 12, (byte) 18));
    assertEquals(Integer.valueOf(6), gcd(BigInteger.valueOf(12), 18L));
    // The magnitude of Long.MIN_VALUE, 2^63, does not fit a long.
    assertEquals(TWO_TO_63, gcd(Long.MIN_VALUE, 0));
  }

  @Test
  void comparesAndPicksInTheCommonType() {
    assertEquals(Integer.valueOf(-1), compareTo(1, 2.0));
    assertEquals(Integer.valueOf(1), compareTo(BigInteger.TEN, 1));
    assertEquals(Integer.valueOf(0), compareTo(new BigDecimal("1.0"), 1));
    assertEquals(Double.valueOf(3.0), max(3, 2.5));
    assertEquals(Integer.valueOf(7), max(5L, 7));
    assertEquals(Float.valueOf(1.5f), min(1.5f, 2));
    // Picks narrow like other results: 10^20 against 1 gives Integer 1.
    assertEquals(Integer.valueOf(1), min(BigInteger.TEN.pow(20), 1));
    assertEquals(new BigDecimal("2.5"), max(new BigDecimal("2.5"), 1));
  }

  @Test
  void operatesOnBits() {
    assertEquals(Integer.valueOf(2), and(6, 3));
    assertEquals(Integer.valueOf(7), or(6, 3));
    assertEquals(Integer.valueOf(5), xor(6, 3));
    assertEquals(Integer.valueOf(-6), not(5));
    assertEquals(Integer.valueOf(-2), shiftRight(-8, 2));
    // -1 shifted right by one without its sign in 64 bits leaves Long.MAX_VALUE.
    assertEquals(Long.valueOf(Long.MAX_VALUE), shiftArithmetic(-1, 1));
    assertEquals(Long.valueOf(5L << 60), shiftLeft(5, 60));
    // 5*2^60 still fits a long; 5*2^61 does not, for either sign.
    assertEquals(BigInteger.valueOf(5).shiftLeft(61), shiftLeft(5, 61));
    assertEquals(BigInteger.valueOf(-5).shiftLeft(61), shiftLeft(-5, 61));
  }

  @Test
  void takesSigns() {
    // 2^31 overflows int, so the result widens to Long.
    assertEquals(Long.valueOf(2147483648L), negate(Integer.MIN_VALUE));
    assertEquals(Integer.valueOf(3), abs((short) -3));
    assertEquals(Double.valueOf(2.5), abs(-2.5));
    assertEquals(BigInteger.TEN, negate(BigInteger.TEN.negate()));
  }

  @Test
  void refusesWhatItCannotDo() {
    // Floating-point operands fail bit operations, and an unknown Number class fails everywhere,
    // each with its own message.
    assertEquals("illegal operator",
        assertThrows(RuntimeException.class, () -> and(1.5, 1)).getMessage());
    assertEquals("illegal Number",
        assertThrows(RuntimeException.class, () -> add(new AtomicInteger(1), 1)).getMessage());
  }
}
