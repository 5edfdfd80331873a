/*
 * A checked exception that wraps the cause of a failed AES decryption under a fixed message.
 */
package app.core;

public final class AesDecryptException extends Exception {
    public AesDecryptException(Exception exc) {
        super("the aes decrypt failed.", exc);
    }
}
