package bratador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class functionImplementationTest {

    //The JDK's DES is the oracle : the text padded with "_" to a multiple of 8, written as bits
    @Test
    public void encryptGivesTheBitsOfDes() throws Exception {
        String text = "Hello, DES world!";
        String key = "12345678";
        Cipher des = Cipher.getInstance("DES/ECB/NoPadding");
        des.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("US-ASCII"), "DES"));
        String expected = "";
        // Seven underscores take the 17 bytes to 24, three blocks : NoPadding refuses a length
        // that isn't a multiple of 8.
        for (byte b : des.doFinal((text + "_______").getBytes("US-ASCII"))) {
            // The mask keeps a negative byte from giving 32 bits : the padding gives 8 digits, 5
            // becoming 00000101.
            expected += String.format("%8s", Integer.toBinaryString(b & 0xff)).replace(' ', '0');
        }

        assertEquals(expected, functionImplementation.encrypt(text, key, 0, true));
    }

    //Text and key are read as UTF-8 bytes, whatever the platform's charset : a letter of two to four bytes comes back
    @Test
    public void decryptGivesBackTheText() {
        String text = "Bonjour, ça va ? Un cœur à 5 € 😀";
        String key = "clé€";
        String bits = functionImplementation.encrypt(text, key, 0, true);

        assertEquals(text, functionImplementation.binaryToString(functionImplementation.encrypt(bits, key, 1, false)));
        // A key with one letter changed must not give the text back.
        assertNotEquals(text, functionImplementation.binaryToString(functionImplementation.encrypt(bits, "clé?", 1, false)));
    }
}
