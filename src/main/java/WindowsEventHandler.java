/*
 * Hides the frame whose window is being closed instead of disposing it.
 */
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowsEventHandler extends WindowAdapter {
    public void windowClosing(WindowEvent e){
	((Frame)e.getSource()).setVisible(false);
    }
}
