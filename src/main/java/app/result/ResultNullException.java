/*
 * NullPointerException subtype that carries only the given message.
 */
package app.result;

public final class ResultNullException extends NullPointerException {
   public ResultNullException(String message) {
      super(message);
   }
}
