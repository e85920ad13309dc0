import java.io.InputStreamReader;
import java.lang.reflect.Field;
import sunj.peanut.ASCII_UCodeESC_CharStream;
import sunj.peanut.PnutsParserConstants;
import sunj.peanut.PnutsParserTokenManager;
import sunj.peanut.Token;

/**
 * Reads source text from standard input and prints each token as line:column, kind and image,
 * each one after the comments chained to it, until the end of input.
 */
public class Tokens {
  public static void main(String[] args) throws Exception {
    String[] names = new String[PnutsParserTokenManager.jjstrLiteralImages.length];
    for (Field f : PnutsParserConstants.class.getFields()) {
      if (!f.getName().equals("DEFAULT")) {
        names[f.getInt(null)] = f.getName();
      }
    }
    PnutsParserTokenManager tokens = new PnutsParserTokenManager(
        new ASCII_UCodeESC_CharStream(new InputStreamReader(System.in), 1, 1));
    Token t;
    do {
      t = tokens.getNextToken();
      Token s = t.specialToken;
      while (s != null && s.specialToken != null) {
        s = s.specialToken;
      }
      for (; s != null; s = s.next) {
        print(s, names);
      }
      print(t, names);
    } while (t.kind != PnutsParserConstants.EOF);
  }

  static void print(Token t, String[] names) {
    String image = t.image.replace("\r", "\\r").replace("\n", "\\n");
    System.out.println(t.beginLine + ":" + t.beginColumn + " " + names[t.kind] + " " + image);
  }
}
