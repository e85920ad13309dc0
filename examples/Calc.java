import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import sunj.util.Arithmetic;

/**
 * Calls the public Arithmetic method named by the first argument on the numbers that follow, and
 * prints the result and its class. Whole numbers are passed as Long, or as BigInteger past the
 * long range; others as Double.
 */
public class Calc {
  public static void main(String[] args) throws Exception {
    Number[] numbers = new Number[args.length - 1];
    Class<?>[] types = new Class<?>[numbers.length];
    for (int i = 0; i < numbers.length; i++) {
      numbers[i] = parse(args[i + 1]);
      types[i] = Number.class;
    }
    try {
      Object result = Arithmetic.class.getMethod(args[0], types).invoke(null, (Object[]) numbers);
      System.out.println(result + " (" + result.getClass().getSimpleName() + ")");
    } catch (InvocationTargetException e) {
      System.err.println(e.getCause());
      System.exit(1);
    }
  }

  static Number parse(String text) {
    try {
      BigInteger b = new BigInteger(text);
      return b.bitLength() < 64 ? b.longValue() : b;
    } catch (NumberFormatException e) {
      return Double.valueOf(text);
    }
  }
}
