package bratador;

public class Main {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        
        // Startup only constructs a mainFrame and shows it; args are never read.
        mainFrame mainframe = new mainFrame();
        mainframe.show();
       
    }//end main
}
