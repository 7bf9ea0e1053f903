/*
 * Builds a Swing window with a plain-text area, a key field and a bits area, and wires two buttons
 * to the functionImplementation helpers. Encrypt reads the plain text and the key and writes a bit
 * string into the cypher area. Decrypt reads that bit string with the same key, turns the
 * resulting bits back into text and overwrites the plain-text area. The two text areas are the
 * only state the handlers share, so Decrypt works on whatever bits the cypher area holds at that
 * moment.
 */
package bratador;

//The window : encrypts the plain text with the key into bits, and decrypts the bits back
public class mainFrame extends javax.swing.JFrame {

    public mainFrame() {
        initComponents();
    }

    private void initComponents() {
        plainTextLabel = new javax.swing.JLabel("Plain text");
        plainTextArea = new javax.swing.JTextArea(4, 50);
        keyLabel = new javax.swing.JLabel("Key");
        keyField = new javax.swing.JTextField();
        encryptButton = new javax.swing.JButton("Encrypt");
        decryptButton = new javax.swing.JButton("Decrypt");
        cypherTextLabel = new javax.swing.JLabel("Cypher text (bits)");
        cypherTextArea = new javax.swing.JTextArea(6, 50);
        javax.swing.JScrollPane plainTextScrollPane = new javax.swing.JScrollPane(plainTextArea);
        javax.swing.JScrollPane cypherTextScrollPane = new javax.swing.JScrollPane(cypherTextArea);

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("DES");
        // Both areas wrap lines so that a long bit string grows in height instead of widening the
        // window.
        plainTextArea.setLineWrap(true);
        cypherTextArea.setLineWrap(true);
        encryptButton.addActionListener(evt -> encryptButtonActionPerformed(evt));
        decryptButton.addActionListener(evt -> decryptButtonActionPerformed(evt));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup()
            .addComponent(plainTextLabel).addComponent(plainTextScrollPane)
            .addComponent(keyLabel).addComponent(keyField)
            .addGroup(layout.createSequentialGroup().addComponent(encryptButton).addComponent(decryptButton))
            .addComponent(cypherTextLabel).addComponent(cypherTextScrollPane));
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addComponent(plainTextLabel).addComponent(plainTextScrollPane)
            .addComponent(keyLabel)
            .addComponent(keyField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGroup(layout.createParallelGroup().addComponent(encryptButton).addComponent(decryptButton))
            .addComponent(cypherTextLabel).addComponent(cypherTextScrollPane));
        // Sizes the window from the preferred sizes: four and six rows, fifty columns.
        pack();
    }

    private void encryptButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // As the test shows, "Hello, DES world!" (17 bytes) is padded with "_" to 24 bytes and
        // comes out as 192 bits.
        cypherTextArea.setText(functionImplementation.encrypt(plainTextArea.getText(), keyField.getText(), 0, true));
    }

    private void decryptButtonActionPerformed(java.awt.event.ActionEvent evt) {
        plainTextArea.setText(functionImplementation.binaryToString(functionImplementation.encrypt(cypherTextArea.getText(), keyField.getText(), 1, false)));
    }

    // Variables declaration
    private javax.swing.JLabel plainTextLabel;
    /**
     * Holds the input for Encrypt and the output of Decrypt.
     */
    private javax.swing.JTextArea plainTextArea;
    private javax.swing.JLabel keyLabel;
    private javax.swing.JTextField keyField;
    private javax.swing.JButton encryptButton;
    private javax.swing.JButton decryptButton;
    private javax.swing.JLabel cypherTextLabel;
    /**
     * Holds the output of Encrypt and the input for Decrypt.
     */
    private javax.swing.JTextArea cypherTextArea;
}
