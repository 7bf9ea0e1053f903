/*
 * Implements DES over text held as strings of '0' and '1' characters, with one character per bit.
 * encrypt drives the whole path: it byte-encodes and pads the input, cuts it into 64-bit blocks,
 * applies the initial permutation, and runs sixteen Feistel rounds through round and functionF.
 * functionF performs expansion, XOR with a subkey, S-box lookup and permutation. After the rounds,
 * encrypt swaps the halves and applies the inverse permutation. Subkeys are rebuilt for every
 * block by generateSubKey, from that block's 8-character slice of the repeated key. Any Type other
 * than 0 takes the subkeys in reverse order, and Type 1 also strips trailing underscore bytes from
 * the result.
 */
package bratador;

import java.nio.charset.StandardCharsets;

abstract class functionImplementation{

    /**
     * Maps a 48-bit string to 32 bits. Each of the eight 6-bit groups selects a value from table i
     * of Sbox, which is written back left-padded to four binary digits. The input needs at least
     * 48 characters, all binary digits, or parseInt throws.
     */
    public static String sBoxFunction(String afterXorBinary){
        Sbox sbox = new Sbox();
        String afterSboxFunction ="";
        
        //S-Boxes
       for (int i=0;i<8;i++){
            // The row is the group's first and last bit, so it is 0 to 3; for group "101101" the
            // row is "11" = 3.
            String rowString ="";
            rowString += afterXorBinary.charAt(i*6);//Bit in position i*6 in text
            rowString += afterXorBinary.charAt(i*6+5);
            int row = Integer.parseInt(rowString,2);
            
            String colString ="";
            // The column is the four middle bits, 0 to 15; for "101101" it is "0110" = 6.
            colString += afterXorBinary.substring(i*6+1,i*6 + 5);
            int col = Integer.parseInt(colString,2);
            
            int sboxValue = sbox.getSBoxValue(i, row, col);
            
            String sboxValueString = Integer.toBinaryString(sboxValue);
            
            String sboxValueStringWithZero = "";
            
            // toBinaryString drops leading zeros, so a value of 5 gives "101" and one "0" is
            // prepended to make "0101". This keeps every group at four bits, which keeps
            // permutationFunction's indices aligned.
            for(int j=0; j < 4-sboxValueString.length();j++)
                sboxValueStringWithZero += "0";
            
            sboxValueStringWithZero += sboxValueString;

            afterSboxFunction += sboxValueStringWithZero;
            
        }
       return afterSboxFunction;
    }

    /**
     * Turns every full 8-bit group into one char with that code (0 to 255), and ignores trailing
     * bits short of a byte. For example, "0100000101000010" becomes "AB".
     */
    public static String binaryToString(String StringOfBinary){
        String realString ="";
        for (int i=0;i<StringOfBinary.length()/8;i++){
                int letterValue = Integer.parseInt(StringOfBinary.substring(i*8,(i+1)*8),2);
                realString += Character.toString((char)letterValue);
            }
        // Each char holds one byte, so encoding as ISO-8859-1 recovers the raw bytes, which are
        // then read as UTF-8; byte runs that are not valid UTF-8 decode to replacement characters.
        return new String(realString.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);//The bytes are UTF-8
    }
    
    /**
     * Expands 32 bits to 48 as eight groups of six. Each group is four consecutive bits framed by
     * the bit before and the bit after, wrapping at the ends. By input index the output reads
     * 31,0,1,2,3,4 then 3,4,5,6,7,8 and ends 27,28,29,30,31,0.
     */
    public static String expensionPermutation(String plainTextBinary32){
        String plainTextBinary48="";
            plainTextBinary48 += plainTextBinary32.substring(31,32);
            plainTextBinary48 += plainTextBinary32.substring(0,1);
            // Each pass appends bits 4i+1..4i+4, then repeats bits 4i+3 and 4i+4 as the head of
            // the next group; for i = 0 that is 1,2,3,4 then 3,4.
            for (int i=0;i<7;i++){
            plainTextBinary48 +=  plainTextBinary32.substring(i*4+1,(i+1)*4+1);
            plainTextBinary48 +=  plainTextBinary32.substring((i+1)*4-1, (i+1)*4+1);
            }
            // These four appends finish the last group and wrap back to bit 0, for a total of 2 +
            // 7*6 + 4 = 48 bits.
            plainTextBinary48 +=  plainTextBinary32.substring(29,30);
            plainTextBinary48 +=  plainTextBinary32.substring(30,31);
            plainTextBinary48 +=  plainTextBinary32.substring(31,32);
            plainTextBinary48 +=  plainTextBinary32.substring(0,1);
            return plainTextBinary48;
    }
    
    /**
     * Writes each character as eight binary digits, most significant first, giving 8 *
     * text.length() characters. Characters go through ISO-8859-1 first, so only codes up to 255
     * keep their value; encrypt prepares its strings to meet this.
     */
    public static String toBinaryStringWithZero(String text){
        byte[] plainTextByteArray = text.getBytes(StandardCharsets.ISO_8859_1);//Convert text / 8 bits characters into a byte Array
        String plainTextBinaryString = "";
            for(int i=0;i<text.length();i++){//Le texte de 64bits fait 8 characters.%64bits => 8chars pour l'instant
            System.out.println(plainTextByteArray[i]);
            // Java bytes are signed, so chars 128 to 255 come out negative. The top bit is written
            // as "1", and adding 128 brings the byte to 0..127 for the other seven bits.
            if(plainTextByteArray[i]<0){//Pour les char dont le bit 8 est a 1 ? 
               plainTextBinaryString += "1";
               plainTextByteArray[i]+=128;
               String tmp =  Integer.toBinaryString(plainTextByteArray[i]);
                // The loop starts at 1 because the top bit is already written, so the padding only
                // fills out seven bits. Example: 'é' is 233 and its byte is -23; adding 128 gives
                // 105 = "1101001", so the output is "11101001".
                for(int j=1;j<8-tmp.length();j++)
                    plainTextBinaryString +="0";
                plainTextBinaryString +=tmp;
            }else{
               String tmp =  Integer.toBinaryString(plainTextByteArray[i]);
               // Non-negative bytes are padded to eight digits, so 'A' (65, "1000001") becomes
               // "01000001".
               for(int j=0;j<8-tmp.length();j++)
                    plainTextBinaryString +="0";
               plainTextBinaryString += tmp;
            }
            System.out.println("plainTextBinaryString = " + plainTextBinaryString);
        }
        return plainTextBinaryString;
    }
    
    
    
    /**
     * Initial permutation of a 64-bit string. The output first reads the odd input indices in runs
     * stepping back by 8 (57..1, 59..3, 61..5, 63..7), then the even ones (56..0 through 62..6).
     * The input needs at least 64 characters.
     */
    public static String functionIP(String input){
        String result = input.substring(57,58)+input.substring(49,50)+input.substring(41,42)+input.substring(33,34)+input.substring(25,26)+input.substring(17,18)+input.substring(9,10)+input.substring(1,2)+
                        input.substring(59,60)+input.substring(51,52)+input.substring(43,44)+input.substring(35,36)+input.substring(27,28)+input.substring(19,20)+input.substring(11,12)+input.substring(3,4)+
                        input.substring(61,62)+input.substring(53,54)+input.substring(45,46)+input.substring(37,38)+input.substring(29,30)+input.substring(21,22)+input.substring(13,14)+input.substring(5,6)+
                        input.substring(63,64)+input.substring(55,56)+input.substring(47,48)+input.substring(39,40)+input.substring(31,32)+input.substring(23,24)+input.substring(15,16)+input.substring(7,8)+
                        input.substring(56,57)+input.substring(48,49)+input.substring(40,41)+input.substring(32,33)+input.substring(24,25)+input.substring(16,17)+input.substring(8,9)+input.substring(0,1)+
                        input.substring(58,59)+input.substring(50,51)+input.substring(42,43)+input.substring(34,35)+input.substring(26,27)+input.substring(18,19)+input.substring(10,11)+input.substring(2,3)+
                        input.substring(60,61)+input.substring(52,53)+input.substring(44,45)+input.substring(36,37)+input.substring(28,29)+input.substring(20,21)+input.substring(12,13)+input.substring(4,5)+
                        input.substring(62,63)+input.substring(54,55)+input.substring(46,47)+input.substring(38,39)+input.substring(30,31)+input.substring(22,23)+input.substring(14,15)+input.substring(6,7);
                        
        return result;
    }
    
    /**
     * Inverse of functionIP: pass i writes eight bits from input indices 39-i, 7-i, 47-i, 15-i,
     * 55-i, 23-i, 63-i and 31-i. For example, input bit 0 is read at i = 7 in slot 1, which is
     * output position 57, the index functionIP took it from.
     */
    public static String functionInvIP(String input){
        String result ="";
        for(int i = 0;i<8;i++){
            result +=    input.substring(39-i,40-i)+
                        input.substring(7-i,8-i)+
                        input.substring(47-i,48-i)+
                        input.substring(15-i,16-i)+
                        input.substring(55-i,56-i)+
                        input.substring(23-i,24-i)+
                        input.substring(63-i,64-i)+
                        input.substring(31-i,32-i);
        }
        return result;
    }
    
    /**
     * Fixed rearrangement of the 32 S-box output bits, starting with input bits 15, 6 and 19. Each
     * input index from 0 to 31 is read exactly once.
     */
    public static String permutationFunction(String input){
        String result = input.substring(15,16)+input.substring(6,7)+input.substring(19,20)+input.substring(20,21)+input.substring(28,29)+input.substring(11,12)+input.substring(27,28)+input.substring(16,17)+
                        input.substring(0,1)+input.substring(14,15)+input.substring(22,23)+input.substring(25,26)+input.substring(4,5)+input.substring(17,18)+input.substring(30,31)+input.substring(9,10)+
                        input.substring(1,2)+input.substring(7,8)+input.substring(23,24)+input.substring(13,14)+input.substring(31,32)+input.substring(26,27)+input.substring(2,3)+input.substring(8,9)+
                        input.substring(18,19)+input.substring(12,13)+input.substring(29,30)+input.substring(5,6)+input.substring(21,22)+input.substring(10,11)+input.substring(3,4)+input.substring(24,25);

        return result;
    }
    /**
     * The round function expands the 32-bit half to 48 bits, XORs it with the 48-bit subkey,
     * shrinks it to 32 bits through the S-boxes and then permutes it. Intermediate values are
     * printed at each step.
     */
    public static String  functionF(String plainTextBinary,String subKey){
            System.out.println("plainTextBinaryString = " + plainTextBinary);
            String plainTextBinaryExtended = expensionPermutation(plainTextBinary);
            System.out.println("plainTextBinaryStringExtended = " + plainTextBinaryExtended);
            String afterXor = functionXor(plainTextBinaryExtended,subKey);
            System.out.println("afterXor = " + afterXor);
            String afterSBox = sBoxFunction(afterXor);//Fonction Boxes S
            System.out.println("afterSBox = " + afterSBox);
            String afterP = permutationFunction(afterSBox);
            System.out.println("afterPermutationFunction = " + afterP);//R(i)
          
            
              return afterP;
    }

    /**
     * One Feistel round: with A as the left 32 bits and B as the right 32, it returns B followed
     * by A XOR F(B, subKey). Only the right half passes through functionF, so running the rounds
     * again with reversed subkeys undoes them.
     */
    public static String round(String text, String subKey){
        //Séparation en deux blocks de 32 bits
         String TextA = text.substring(0, 32);
         String TextB = text.substring(32,64);
      
         System.out.println("PlainText part A : "+TextA);
         System.out.println("PlainText part B : "+TextB);
      
          //Formule d'encryption pour DES 
          String xorResult = functionXor(TextA,functionF(TextB,subKey));
          String stringAB = TextB + xorResult;//R(i-1)R(i);
          return stringAB;
    }
    
//XOR FUNCTION FOR 2 STRINGS OF BINARIES    
public static String functionXor(String partA,String partB){
        //XOR FUNCTION :
       String resultA = "";
       // XORs two binary strings one character at a time. The result takes partA's length, so
       // partB must be at least as long, and a non-digit character makes Integer.decode throw.
       for(int i=0;i<partA.length();i++){
           //Convert PartAi of 32bit to int
           String letterA = partA.substring(i,i+1);
           int intA = java.lang.Integer.decode(letterA);
           //Convert PartBi of 32bit to int
           String letterB = partB.substring(i,i+1);
           int intB = java.lang.Integer.decode(letterB);
           //Conversion XOR / merge it in one string
           int intC = intA ^ intB;
           resultA += intC;
        }
       return resultA;
    }

// FONCTION PADDING    
public static String paddingText(String plainTextEntry ){    
    //Calcul le nombre de caractères à ajouter pour avoir des Blocks de 64 entiers  
        int numberPadCharToAdd = 8-(plainTextEntry.length()%8); 
                
        //Modification of the plainText to respect data format (operation "/")
        String plainTextPadded = plainTextEntry; // On créé une nouvelle variable a mettre a jour avec la fonction padding.
      
        //PADDING Function (Currently, _____ are also encrypted)
        for(int i=0 ; i<numberPadCharToAdd;i++){
            // Adds 8 - length % 8 underscores, so the length becomes a multiple of 8 and at least
            // one underscore is always added. For example, 13 characters get 3, 16 characters get
            // 8, and an empty string becomes eight underscores.
            plainTextPadded += "_";
        }
        
        return plainTextPadded; 
    }

/**
 * Drops trailing 8-bit groups equal to the underscore's code from a bit string. It checks at most
 * eight groups from the end and stops at the first group that differs.
 */
public static String unPaddingText(String plainTextEntry){
//each last characters underscore "_" (01011111) are deleted    
        String letter = "01011111";
        int i = 0;
        int padNumber = 0;
            
        System.out.println("plainTextEntry.length() = " + plainTextEntry.length());
        System.out.println("Unpadding : "+plainTextEntry.substring(plainTextEntry.length()-8, plainTextEntry.length()));
        
        // i counts the matched groups, and setting it to 9 ends the loop on the first mismatch, so
        // padNumber never exceeds 8.
        while(i<8){
            System.out.println("UNDADDING :"+plainTextEntry.substring(plainTextEntry.length()-8*(i+1), plainTextEntry.length()-(i*8)));
            if(plainTextEntry.substring(plainTextEntry.length()-8*(i+1), plainTextEntry.length()-(i*8)).compareTo(letter)==0){
                padNumber ++;
                i++;
            }
            else
                i = 9;
        }
        System.out.println("padNumber = " + padNumber);
        
        // With padNumber = 3 on a 64-bit input, this keeps the first 40 characters.
        String result = plainTextEntry.substring(0, plainTextEntry.length()-8*padNumber);
       
       return result;
    }

//Generate step

public static String generateKey(String keyEntry, int ptLength ){
       String keyModified = "";
       // Repeats keyEntry until the length reaches ptLength, and may overshoot: key "abc" with
       // ptLength 8 gives "abcabcabc". encrypt then uses "abcabcab" for block 0 and "cabcabca" for
       // block 1.
       while (keyModified.length() < ptLength){
           keyModified +=  keyEntry;
       }
       
    return keyModified;
}    

/**
 * Builds 16 subkeys of 48 bits from a 64-bit binary key. Permuted choice 1 keeps 56 bits as 28-bit
 * halves C and D, both halves are rotated left each round, and permuted choice 2 picks 48 bits.
 * The result depends only on the key, so encryption and decryption of a block get the same array.
 */
public static String[] generateSubKey(String keyEntry){
    
    String keyCopy = new String(keyEntry);
    
    //Declare 16 strings for the subkeys
    String[] subKeysBin = { null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null};
    
    // Indices 7, 15, 23, 31, 39, 47, 55 and 63 (the last bit of each key byte) are never read, so
    // changing them leaves every subkey unchanged.
    String keyAfter1stPerm = keyCopy.substring(56,57)+ keyCopy.substring(48,49)+ keyCopy.substring(40,41)+ keyCopy.substring(32,33)+ keyCopy.substring(24,25)+ keyCopy.substring(16,17)+ keyCopy.substring(8,9)+ keyCopy.substring(0,1)+
                        keyCopy.substring(57,58)+ keyCopy.substring(49,50)+ keyCopy.substring(41,42)+ keyCopy.substring(33,34)+ keyCopy.substring(25,26)+ keyCopy.substring(17,18)+ keyCopy.substring(9,10)+ keyCopy.substring(1,2)+
                        keyCopy.substring(58,59)+ keyCopy.substring(50,51)+ keyCopy.substring(42,43)+ keyCopy.substring(34,35)+ keyCopy.substring(26,27)+ keyCopy.substring(18,19)+ keyCopy.substring(10,11)+ keyCopy.substring(2,3)+
                        keyCopy.substring(59,60)+ keyCopy.substring(51,52)+ keyCopy.substring(43,44)+ keyCopy.substring(35,36)+ keyCopy.substring(62,63)+ keyCopy.substring(54,55)+ keyCopy.substring(46,47)+ keyCopy.substring(38,39)+
                        keyCopy.substring(30,31)+ keyCopy.substring(22,23)+ keyCopy.substring(14,15)+ keyCopy.substring(6,7)+ keyCopy.substring(61,62)+ keyCopy.substring(53,54)+ keyCopy.substring(45,46)+ keyCopy.substring(37,38)+
                        keyCopy.substring(29,30)+ keyCopy.substring(21,22)+ keyCopy.substring(13,14)+ keyCopy.substring(5,6)+ keyCopy.substring(60,61)+ keyCopy.substring(52,53)+ keyCopy.substring(44,45)+ keyCopy.substring(36,37)+
                        keyCopy.substring(28,29)+ keyCopy.substring(20,21)+ keyCopy.substring(12,13)+ keyCopy.substring(4,5)+ keyCopy.substring(27,28)+ keyCopy.substring(19,20)+ keyCopy.substring(11,12)+ keyCopy.substring(3,4);
       
        // C0 and D0 are reassigned each round below, so the rotations accumulate: after rounds 1,
        // 2 and 3 the halves are rotated by 1, 2 and 4 places.
        String C0 = keyAfter1stPerm.substring(0,28);
        String D0 = keyAfter1stPerm.substring(28,56);
        System.out.println("C0 = " + C0);
        System.out.println("D0 = " + D0);
      
    //Generate the 16 subkeys

    int[] LShifts = {1,1,2,2,2,2,2,2,1,2,2,2,2,2,2,1};
    // The LShifts amounts add up to 28, so after round 16 both halves are back to their starting
    // values.
    String[] valueAfterShifting = {null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null};
    for(int i = 0 ; i<16;i++){
                    //Circular left shift of both halves
                    String Cn = C0.substring(LShifts[i], 28) + C0.substring(0, LShifts[i]);
                    // Moving the first s characters to the end rotates left by s; rotating "abcd"
                    // by 1 gives "bcda".
                    String Dn = D0.substring(LShifts[i], 28) + D0.substring(0, LShifts[i]);
                    valueAfterShifting[i] = Cn+Dn;
                    C0 = Cn;
                    D0 = Dn;
      
       }
       
       
       for(int i=0;i<16;i++){
           String shiftedKey = valueAfterShifting[i]; 
           // The first 24 output bits come only from C (indices below 28) and the last 24 only
           // from D, so eight positions of each half are dropped.
           subKeysBin[i] = shiftedKey.substring(13,14)+ shiftedKey.substring(16,17)+ shiftedKey.substring(10,11)+ shiftedKey.substring(23,24)+ shiftedKey.substring(0,1)+ shiftedKey.substring(4,5)+ shiftedKey.substring(2,3)+ shiftedKey.substring(27,28)+
                                shiftedKey.substring(14,15)+ shiftedKey.substring(5,6)+ shiftedKey.substring(20,21)+ shiftedKey.substring(9,10)+ shiftedKey.substring(22,23)+ shiftedKey.substring(18,19)+ shiftedKey.substring(11,12)+ shiftedKey.substring(3,4)+
                                shiftedKey.substring(25,26)+ shiftedKey.substring(7,8)+ shiftedKey.substring(15,16)+ shiftedKey.substring(6,7)+ shiftedKey.substring(26,27)+ shiftedKey.substring(19,20)+ shiftedKey.substring(12,13)+ shiftedKey.substring(1,2)+
                                shiftedKey.substring(40,41)+ shiftedKey.substring(51,52)+ shiftedKey.substring(30,31)+ shiftedKey.substring(36,37)+ shiftedKey.substring(46,47)+ shiftedKey.substring(54,55)+ shiftedKey.substring(29,30)+ shiftedKey.substring(39,40)+
                                shiftedKey.substring(50,51)+ shiftedKey.substring(44,45)+ shiftedKey.substring(32,33)+ shiftedKey.substring(47,48)+ shiftedKey.substring(43,44)+ shiftedKey.substring(48,49)+ shiftedKey.substring(38,39)+ shiftedKey.substring(55,56)+
                                shiftedKey.substring(33,34)+ shiftedKey.substring(52,53)+ shiftedKey.substring(45,46)+ shiftedKey.substring(41,42)+ shiftedKey.substring(49,50)+ shiftedKey.substring(35,36)+ shiftedKey.substring(28,29)+ shiftedKey.substring(31,32);
               System.out.println("Subkey " + i + " = " + subKeysBin[i]);
       }

       
    return subKeysBin;
}

//ENCRYPT FUNCTION
public static String encrypt(String plainTextEntry, String keyEntry, int Type, boolean isString){
        // Returns a binary string, not text. With isString the input is text that is padded and
        // converted per block; otherwise the input must already be binary, and only whole 64-bit
        // blocks are processed.
        String cypherText = "";
        String plainText = "";
        int _64bitsBlockNumber = 0;
        // Reading the UTF-8 bytes as ISO-8859-1 gives one char per byte, so a multi-byte character
        // becomes several key characters of eight bits each.
        keyEntry = new String(keyEntry.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);//One character a byte of UTF-8
        if (isString){
        plainTextEntry = new String(plainTextEntry.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        
        // Rounds up to whole 8-character blocks: 13 bytes give 1 + 1 = 2 blocks.
        _64bitsBlockNumber = (plainTextEntry.length()/8)+((plainTextEntry.length()%8==0)?0:1);
       
        plainText = paddingText(plainTextEntry);
        System.out.println("             Value of the plainText padded : "+plainText);
        }
        else{
            plainText += plainTextEntry;
            _64bitsBlockNumber = plainText.length()/64;
        }   
        System.out.println("-----------  The encryption is going to begin, the plainTextEntry is " + plainTextEntry + " and the key is " + keyEntry + "." );
        System.out.println("             There will be " + _64bitsBlockNumber + " 64 bits blocks to encrypt");
        
        // plainText.length() counts characters in text mode and bits otherwise. Either way the key
        // has at least 8 * blocks characters, so every slice below exists. A given block index
        // also gets the same slice in both modes.
        String key = generateKey(keyEntry,plainText.length());
        System.out.println("             Value of the key generated : " + key);
           
        
               
                for(int block64Number = 0; block64Number< _64bitsBlockNumber ;block64Number++){
                    
                    System.out.println("-----------  64 bits block number " + (block64Number+1) + " -----------");
                    
                    String text64Bin = "";
                    if(isString){
                        String text64 = plainText.substring(block64Number*8, (block64Number+1)*8);//substring(i,j) : i compris j non compris
                        System.out.println("text64 = " + text64);
                        //Convert String to Binary for 64bits
                        text64Bin = toBinaryStringWithZero(text64);
                        System.out.println("text64Bin = " + text64Bin);
                        
                    }else
                        text64Bin += plainText.substring(block64Number*64, (block64Number+1)*64);
                    
                    //Initial Permutation (IP)
                    String textPermuted = functionIP(text64Bin);
                    System.out.println("textPermuted: " + textPermuted);
                    
                    // Each block gets its own 8 key characters, turned into 64 bits, so the
                    // subkeys are regenerated for every block.
                    String preSubKey = key.substring(block64Number*8,(block64Number+1)*8);
                    String preSubKeyBin = toBinaryStringWithZero(preSubKey);
                   
                    String[] subKey = generateSubKey(preSubKeyBin);
                    
                     for(int roundNumber = 0; roundNumber < 16; roundNumber++){      
                        
                        System.out.println("                    -----------  RoundNumber = " + (roundNumber+1) + " -----------");
                        
                        // Type 0 applies subkeys 0..15, and any other Type applies 15..0.
                        if(Type == 0){
                           
                            System.out.println("                    round(Text=" + textPermuted+", subKey="+subKey[roundNumber]+ ")");
                            System.out.println("OYYYYYYYYYYYYYYYYYYYYYYYYYOOOO");
                        
                            textPermuted =round(textPermuted, subKey[roundNumber]);
                        }
                        else{
                            //Decryption uses the subkeys in reverse order
                            System.out.println("                    round(Text=" + textPermuted+", subKey="+subKey[15-roundNumber]+ ")");
                            System.out.println("PAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");
                                
                             textPermuted =round(textPermuted, subKey[15-roundNumber]);
                        }
                       
                    }
                        
                    // round leaves the halves swapped after every round, including the last, so
                    // they are swapped back here before the inverse permutation.
                    String endOfround = textPermuted.substring(32, 64)+textPermuted.substring(0, 32);//Swap the two halves after the last round
                    //Inverse Initial Permutation (IP^-1)
                    cypherText += functionInvIP(endOfround);
                }
              
            System.out.println("cypherText Binary = " + cypherText);
            // binaryToString is used only for this printout; the returned value stays binary.
            System.out.println("cypherText = " + binaryToString(cypherText));
            // Unpadding happens on the joined bit string of all blocks, and only for Type 1.
            if (Type == 1)
                cypherText = unPaddingText(cypherText);
        return cypherText;
}  
}
