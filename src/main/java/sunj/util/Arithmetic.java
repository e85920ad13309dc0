/*
 * Performs arithmetic, comparison and bit operations on mixed java.lang.Number values and picks
 * the result's class from the operands. BigDecimal wins over everything; BigInteger wins over
 * integral types, but when paired with Double or Float it becomes BigDecimal. After that, Double
 * wins over Float, and Float over the integral types. The public methods pass an operator code to
 * op1 or op2, and op2 sends the operands on to one typed worker. Integral results are narrowed
 * through compress and longOrInt to Integer, Long or BigInteger. Long add, subtract, multiply and
 * shift left redo the work in BigInteger when the long result would wrap.
 */
package sunj.util;

import java.math.BigDecimal;
import java.math.BigInteger;

public class Arithmetic {
  
  /**
   * Operator codes for op1 and op2. Each worker accepts only some of them and throws "illegal
   * operator" for the rest; SHIFT_A has a case only in op2_long.
   */
  private static final int ADD = 0;
  private static final int SUBTRACT = 1;
  private static final int MULTIPLY = 2;
  private static final int DIVIDE = 3;
  private static final int REMAINDER = 4;
  private static final int GCD = 5;
  private static final int MOD = 6;
  private static final int COMPARE = 7;
  private static final int MAX = 8;
  private static final int MIN = 9;
  private static final int NEGATE = 10;
  private static final int ABS = 11;
  private static final int AND = 12;
  private static final int OR = 13;
  private static final int XOR = 14;
  private static final int NOT = 15;
  private static final int SHIFT_R = 16;
  private static final int SHIFT_L = 17;
  private static final int SHIFT_A = 18;
  
  /**
   * Range bounds that compress uses to decide whether a BigInteger can become a Long or Integer.
   */
  static BigInteger maxLong = BigInteger.valueOf(Long.MAX_VALUE);
  static BigInteger minLong = BigInteger.valueOf(Long.MIN_VALUE);
  /**
   * The results of COMPARE and the zero product in op2_long; the same instances are handed out on
   * every call.
   */
  static Integer minusOne = new Integer(-1);
  static Integer one = new Integer(1);
  static Integer zero = new Integer(0);
  
  /**
   * Keeps the operand's family: BigDecimal and BigInteger results are not passed through compress,
   * so BigInteger 5 negated stays a BigInteger. Integral boxes are widened to long and narrowed
   * back by longOrInt. A Number of any other class falls through and yields null.
   */
  static Number op1(int op, Number v) {
    Number retval = null;
    long lval;
    
    if (v instanceof BigDecimal) {
      BigDecimal bval = (BigDecimal) v;
      switch (op) {
        case NEGATE:
          retval = bval.negate();
          break;
        case ABS:
          retval = bval.abs();
          break;
        default:
          throw new RuntimeException("illegal operator");
      }
      return retval;
    }
    
    if (v instanceof BigInteger) {
      BigInteger bval = (BigInteger) v;
      switch (op) {
        case NEGATE:
          retval = bval.negate();
          break;
        case ABS:
          retval = bval.abs();
          break;
        case NOT:
          retval = bval.not();
          break;
        default:
          throw new RuntimeException("illegal operator");
      }
      return retval;
    }
    
    if (v instanceof Double) {
      double dtmp = Double.NaN;
      switch (op) {
        case NEGATE:
          dtmp = -(v.doubleValue());
          break;
        case ABS:
          dtmp = Math.abs(v.doubleValue());
          break;
        default:
          throw new RuntimeException("illegal operator");
      }
      retval = new Double(dtmp);
      return retval;
    }
    
    if (v instanceof Float) {
      float dtmp = Float.NaN;
      switch (op) {
        case NEGATE:
          dtmp = -(v.floatValue());
          break;
        case ABS:
          dtmp = Math.abs(v.floatValue());
          break;
        default:
          throw new RuntimeException("illegal operator");
      }
      retval = new Float(dtmp);
      return retval;
    }
    
    if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) {
      lval = 0L;
      switch (op) {
        case NEGATE:
          lval = -(v.longValue());
          break;
        case ABS:
          // Done in long, so Integer.MIN_VALUE gives 2147483648, which longOrInt returns as a
          // Long.
          lval = Math.abs(v.longValue());
          break;
        case NOT:
          // XOR with -1 flips every bit, the same as ~, so 5 gives -6.
          lval = v.longValue() ^ -1;
          break;
        default:
          throw new RuntimeException("illegal operator");
      }
      return longOrInt(lval);
    }
    return retval;
  }
  
  /**
   * Results other than COMPARE stay BigDecimal even when they are whole, and MAX and MIN return
   * one of the two inputs.
   */
  static Number op2_bdec(int op, BigDecimal v1, BigDecimal v2) {
    Number retval = null;
    switch (op) {
      case ADD:
        retval = v1.add(v2);
        break;
      case SUBTRACT:
        retval = v1.subtract(v2);
        break;
      case MULTIPLY:
        retval = v1.multiply(v2);
        break;
      case DIVIDE:
        // The quotient keeps v1's scale: 1 / 3 gives 0, while 1.00 / 3 gives 0.33.
        retval = v1.divide(v2, BigDecimal.ROUND_HALF_DOWN);
        break;
      case COMPARE:
        int res = v1.compareTo(v2);
        if (res > 0) {
          retval = one;
        } else if (res < 0) {
          retval = minusOne;
        } else {
          retval = zero;
        }
        break;
      case MAX:
        retval = v1.max(v2);
        break;
      case MIN:
        retval = v1.min(v2);
        break;
      default:
        throw new RuntimeException("illegal operator");
    }
    return retval;
  }
  
  /**
   * Every result except COMPARE goes through compress, so 2^64 - 2^64 comes back as Integer 0,
   * while 2^63 stays a BigInteger. Division, remainder and mod by zero throw ArithmeticException.
   */
  static Number op2_bint(int op, BigInteger v1, BigInteger v2) {
    Number retval = null;
    switch (op) {
      case ADD:
        retval = compress(v1.add(v2));
        break;
      case SUBTRACT:
        retval = compress(v1.subtract(v2));
        break;
      case MULTIPLY:
        retval = compress(v1.multiply(v2));
        break;
      case DIVIDE:
        retval = compress(v1.divide(v2));
        break;
      case REMAINDER:
        retval = compress(v1.remainder(v2));
        break;
      case GCD:
        retval = compress(v1.gcd(v2));
        break;
      case MOD:
        retval = compress(v1.mod(v2));
        break;
      case COMPARE:
        int res = v1.compareTo(v2);
        if (res > 0) {
          retval = one;
        } else if (res < 0) {
          retval = minusOne;
        } else {
          retval = zero;
        }
        break;
      case AND:
        retval = compress(v1.and(v2));
        break;
      case OR:
        retval = compress(v1.or(v2));
        break;
      case XOR:
        retval = compress(v1.xor(v2));
        break;
      case SHIFT_R:
        // The distance is v2.intValue(), and BigInteger treats a negative distance as a shift the
        // other way.
        retval = compress(v1.shiftRight(v2.intValue()));
        break;
      case SHIFT_L:
        retval = compress(v1.shiftLeft(v2.intValue()));
        break;
      case MAX:
        retval = compress(v1.max(v2));
        break;
      case MIN:
        retval = compress(v1.min(v2));
        break;
      default:
        throw new RuntimeException("illegal operator");
    }
    return retval;
  }
  
  /**
   * Division by zero yields an infinity or NaN rather than an exception. When either operand is
   * NaN, both tests in COMPARE are false, so it returns zero.
   */
  static Number op2_double(int op, double v1, double v2) {
    Number retval = null;
    switch (op) {
      case ADD:
        retval = new Double(v1 + v2);
        break;
      case SUBTRACT:
        retval = new Double(v1 - v2);
        break;
      case MULTIPLY:
        retval = new Double(v1 * v2);
        break;
      case DIVIDE:
        retval = new Double(v1 / v2);
        break;
      case COMPARE:
        if (v1 > v2) {
          retval = one;
        } else if (v1 < v2) {
          retval = minusOne;
        } else {
          retval = zero;
        }
        break;
      case MAX:
        retval = new Double(Math.max(v1, v2));
        break;
      case MIN:
        retval = new Double(Math.min(v1, v2));
        break;
      default:
        throw new RuntimeException("illegal operator");
    }
    return retval;
  }
  
  static Number op2_float(int op, float v1, float v2) {
    Number retval = null;
    switch (op) {
      case ADD:
        retval = new Float(v1 + v2);
        break;
      case SUBTRACT:
        retval = new Float(v1 - v2);
        break;
      case MULTIPLY:
        retval = new Float(v1 * v2);
        break;
      case DIVIDE:
        retval = new Float(v1 / v2);
        break;
      case COMPARE:
        if (v1 > v2) {
          retval = one;
        } else if (v1 < v2) {
          retval = minusOne;
        } else {
          retval = zero;
        }
        break;
      case MAX:
        retval = new Float(Math.max(v1, v2));
        break;
      case MIN:
        retval = new Float(Math.min(v1, v2));
        break;
      default:
        throw new RuntimeException("illegal operator");
    }
    return retval;
  }
  
  static Number op2_long(int op, long v1, long v2) {
    Number retval = null;
    switch (op) {
      case ADD: {
        long sum = v1 + v2;
        // When it wraps, the sum moves the wrong way for the sign of v2. For example,
        // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, which is below v1 although v2 > 0, so the
        // BigInteger path returns 9223372036854775808.
        if ((sum > v1 && v2 < 0L) || (sum < v1 && v2 > 0L)) {
          retval = op2_bint(ADD, BigInteger.valueOf(v1), BigInteger.valueOf(v2));
          break;
        }
        retval = longOrInt(sum);
        break;
      }
      case SUBTRACT: {
        long diff = v1 - v2;
        // Same test as for ADD with the sign of v2 reversed: Long.MIN_VALUE - 1 wraps to
        // Long.MAX_VALUE, above v1 with v2 > 0.
        if ((diff > v1 && v2 > 0L) || (diff < v1 && v2 < 0L)) {
          retval = op2_bint(SUBTRACT, BigInteger.valueOf(v1), BigInteger.valueOf(v2));
          break;
        }
        retval = longOrInt(diff);
        break;
      }
      case MULTIPLY: {
        long result = v1 * v2;
        // Tested before the check below, which divides by v2.
        if (v2 == 0L) {
          retval = zero;
          break;
        }
        // A product that wrapped does not divide back to v1. For example, 2^32 * 2^32 wraps to 0,
        // and 0 / 2^32 is not 2^32, so the result is BigInteger 2^64.
        if ((result / v2) == v1) {
          retval = longOrInt(result);
        } else {
          retval = op2_bint(MULTIPLY, BigInteger.valueOf(v1), BigInteger.valueOf(v2));
        }
        break;
      }
      case DIVIDE:
        // Java's long division truncates toward zero (-7 / 2 is -3) and throws ArithmeticException
        // when v2 is zero.
        retval = longOrInt(v1 / v2);
        break;
      case REMAINDER:
        // The sign follows v1, so -7 % 3 is -1, whereas MOD gives 2.
        retval = longOrInt(v1 % v2);
        break;
      case GCD:
      case MOD:
        // Done in BigInteger so that the results agree with that path: -7 mod 3 is 2, and
        // gcd(Long.MIN_VALUE, 0) is 2^63.
        retval = op2_bint(op, BigInteger.valueOf(v1), BigInteger.valueOf(v2));
        break;
      case COMPARE:
        if (v1 > v2) {
          retval = one;
        } else if (v1 < v2) {
          retval = minusOne;
        } else {
          retval = zero;
        }
        break;
      case AND:
        retval = longOrInt(v1 & v2);
        break;
      case OR:
        retval = longOrInt(v1 | v2);
        break;
      case XOR:
        retval = longOrInt(v1 ^ v2);
        break;
      case SHIFT_R:
        // >> copies the sign bit, so -8 gives -4 for a shift of 1. Java uses only the low six bits
        // of v2 as the distance.
        retval = longOrInt(v1 >> v2);
        break;
      case SHIFT_L: {
        // Counts the significant bits, so 5 (binary 101) gives 3. A shift of 1 by 62 stays a long,
        // while 1 by 63 gives 1 + 63 > 63 and becomes BigInteger 2^63.
        int bitLength = 0;
        // A negative v1 is counted by the bits of ~v1, so -5 gives 3 as well.
        long vx = (v1 < 0L ? ~v1 : v1);
        while (vx > 0L) {
          vx = vx >> 1;
          bitLength++;
        }
        // result would not fit into a long
        if (v2 + bitLength > 63L) {
          retval = op2_bint(SHIFT_L, BigInteger.valueOf(v1), BigInteger.valueOf(v2));
          break;
        }
        retval = longOrInt(v1 << v2);
        break;
      }
      case SHIFT_A:
        // >>> fills with zeros from the left, so -1 shifted by 1 gives Long.MAX_VALUE, returned as
        // a Long.
        retval = longOrInt(v1 >>> v2);
        break;
      case MAX:
        retval = longOrInt(Math.max(v1, v2));
        break;
      case MIN:
        retval = longOrInt(Math.min(v1, v2));
        break;
      default:
        throw new RuntimeException("illegal operator");
    }
    return retval;
  }
  
  /**
   * The type tests run in the order BigDecimal, BigInteger, Double, Float, then integral, and the
   * first that matches decides the worker. An Integer, Short or Byte taken into BigDecimal through
   * doubleValue is exact, so Integer 3 becomes 3 with scale 0. As a result, BigDecimal 1.00
   * divided by Integer 3 gives 0.33.
   */
  static Number op2(int op, Number v1, Number v2) {
    if ((v1 instanceof BigDecimal) || (v2 instanceof BigDecimal)) {
      // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
      // 0.1000000000000000055511151231257827021181583404541015625. A Long is taken as it is, as a
      // double cannot hold all its digits past 2^53.
      BigDecimal b1 = (v1 instanceof BigInteger ? new BigDecimal((BigInteger) v1) : (v1 instanceof BigDecimal ? (BigDecimal) v1 : (v1 instanceof Long ? BigDecimal.valueOf(v1.longValue()) : new BigDecimal(v1.doubleValue()))));
      BigDecimal b2 = (v2 instanceof BigInteger ? new BigDecimal((BigInteger) v2) : (v2 instanceof BigDecimal ? (BigDecimal) v2 : (v2 instanceof Long ? BigDecimal.valueOf(v2.longValue()) : new BigDecimal(v2.doubleValue()))));
      return op2_bdec(op, b1, b2);
    }
    
    if ((v1 instanceof BigInteger) || (v2 instanceof BigInteger)) {
      if ((v1 instanceof Double) || (v2 instanceof Double) || (v1 instanceof Float) || (v2 instanceof Float)) {
        // Each float-typed side keeps its exact binary value, and the other side must be the
        // BigInteger. BigInteger 2 plus Double 0.5 gives BigDecimal 2.5, which is not compressed.
        BigDecimal b1 = (v1 instanceof Double || v1 instanceof Float ? new BigDecimal(v1.doubleValue()) : new BigDecimal((BigInteger) v1));
        BigDecimal b2 = (v2 instanceof Double || v2 instanceof Float ? new BigDecimal(v2.doubleValue()) : new BigDecimal(
            (BigInteger) v2));
        return op2_bdec(op, b1, b2);
      }
      // Integral boxes are widened through longValue; any other Number class fails the cast with
      // ClassCastException.
      BigInteger b1 = ((v1 instanceof Long || v1 instanceof Integer || v1 instanceof Short || v1 instanceof Byte) ? BigInteger
          .valueOf(v1.longValue()) : (BigInteger) v1);
      BigInteger b2 = ((v2 instanceof Long || v2 instanceof Integer || v2 instanceof Short || v2 instanceof Byte) ? BigInteger
          .valueOf(v2.longValue()) : (BigInteger) v2);
      return op2_bint(op, b1, b2);
    }
    
    if ((v1 instanceof Double) || (v2 instanceof Double)) {
      // A Long paired with a Double is rounded to the nearest double, so values past 2^53 can lose
      // low digits.
      return op2_double(op, v1.doubleValue(), v2.doubleValue());
    }
    
    if ((v1 instanceof Float) || (v2 instanceof Float)) {
      // An Integer or Long paired with a Float becomes a float, which holds whole numbers exactly
      // only up to 2^24.
      return op2_float(op, v1.floatValue(), v2.floatValue());
    }
    
    if ((v1 instanceof Long || v1 instanceof Integer || v1 instanceof Short || v1 instanceof Byte)
        && (v2 instanceof Long || v2 instanceof Integer || v2 instanceof Short || v2 instanceof Byte)) {
      return op2_long(op, v1.longValue(), v2.longValue());
    }
    
    // Reached by Number classes outside the boxed primitives and the two big types, for example
    // AtomicInteger.
    throw new RuntimeException("illegal Number");
  }
  
  /**
   * A BigInteger within the long range is narrowed, so 7 becomes Integer and 2^40 becomes Long.
   * Anything else, including a BigInteger beyond the long range, is returned unchanged.
   */
  static Number compress(Number v) {
    Number retval;
    if (v instanceof BigInteger) {
      BigInteger b = (BigInteger) v;
      if ((b.compareTo(maxLong) <= 0) && (b.compareTo(minLong) >= 0)) {
        retval = longOrInt(b.longValue());
      } else {
        retval = v;
      }
    } else {
      retval = v;
    }
    return retval;
  }
  
  /**
   * Chooses Integer whenever the value fits in int, so 2147483647 gives Integer and 2147483648
   * gives Long.
   */
  static Number longOrInt(long v) {
    if (v <= Integer.MAX_VALUE && v >= Integer.MIN_VALUE) {
      return new Integer((int) v);
    } else {
      return new Long(v);
    }
  }
  
  /**
   * The result class can differ from the operands' class: Long 2 plus Long 3 gives Integer 5, and
   * Integer.MAX_VALUE plus 1 gives Long.
   */
  public static Number add(Number v1, Number v2) {
    return op2(ADD, v1, v2);
  }
  
  public static Number subtract(Number v1, Number v2) {
    return op2(SUBTRACT, v1, v2);
  }
  
  public static Number multiply(Number v1, Number v2) {
    return op2(MULTIPLY, v1, v2);
  }
  
  public static Number divide(Number v1, Number v2) {
    return op2(DIVIDE, v1, v2);
  }
  
  public static Number remainder(Number v1, Number v2) {
    return op2(REMAINDER, v1, v2);
  }
  
  public static Number gcd(Number v1, Number v2) {
    return op2(GCD, v1, v2);
  }
  
  public static Number mod(Number v1, Number v2) {
    return op2(MOD, v1, v2);
  }
  
  public static Number compareTo(Number v1, Number v2) {
    return op2(COMPARE, v1, v2);
  }
  
  public static Number max(Number v1, Number v2) {
    return op2(MAX, v1, v2);
  }
  
  public static Number min(Number v1, Number v2) {
    return op2(MIN, v1, v2);
  }
  
  public static Number and(Number v1, Number v2) {
    return op2(AND, v1, v2);
  }
  
  public static Number or(Number v1, Number v2) {
    return op2(OR, v1, v2);
  }
  
  public static Number xor(Number v1, Number v2) {
    return op2(XOR, v1, v2);
  }
  
  public static Number shiftLeft(Number v1, Number v2) {
    return op2(SHIFT_L, v1, v2);
  }
  
  public static Number shiftRight(Number v1, Number v2) {
    return op2(SHIFT_R, v1, v2);
  }
  
  /**
   * For integral operands this is the zero-filling >>> of op2_long; with a BigInteger operand
   * op2_bint has no such case and throws "illegal operator".
   */
  public static Number shiftArithmetic(Number v1, Number v2) {
    return op2(SHIFT_A, v1, v2);
  }
  
  public static Number abs(Number v) {
    return op1(ABS, v);
  }
  
  public static Number negate(Number v) {
    return op1(NEGATE, v);
  }
  
  /**
   * Only BigInteger and the integral boxes have a NOT case; BigDecimal, Double and Float throw
   * "illegal operator".
   */
  public static Number not(Number v) {
    return op1(NOT, v);
  }
}
