/*
 * JUnit tests run application against a local ServerSocket and read what it sends, or check that
 * it closed the connection. start waits until the timer thread is sleeping, so tests that call its
 * run directly begin from a settled state. enter simulates pressing Enter in the field.
 */
import static org.junit.Assert.*;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.Test;

public class applicationTest {
 application F_V;
 InputStream F_in;

 void start() throws Exception {
  // Port 0 lets the system choose a free port.
  ServerSocket s=new ServerSocket(0);
  F_V=new application("localhost",s.getLocalPort());
  Socket c=s.accept();
  // A five-second read timeout makes a missing send fail the test instead of hanging it.
  c.setSoTimeout(5000);
  F_in=c.getInputStream();
  while(F_V.F_time.getState()!=Thread.State.TIMED_WAITING) Thread.sleep(10);
 }

 @Test(timeout=9000) public void sendsenteredline() throws Exception {
  start();
  enter("hello");
  assertEquals("hello\n",new String(F_in.readNBytes(6)));
  assertEquals("",F_V.F_text.getText());
  // This replacement sender is not started yet, so the two entries accumulate and test the append
  // path.
  F_V.F_send=new sendthread(F_V);
  enter("a");
  enter("b");
  F_V.F_send.start();
  assertEquals("a\nb\n",new String(F_in.readNBytes(4)));
 }

 void enter(String s){
  F_V.F_text.setText(s);
  F_V.F_text.dispatchEvent(new ActionEvent(F_V.F_text,ActionEvent.ACTION_PERFORMED,""));
 }

 @Test public void onlinelimitstops() throws Exception {
  start();
  F_V.b_secondlogin=true;
  // Moves the start back one millisecond past n_time times 60000.
  F_V.n_onlinetime-=60000*F_V.n_time+1;
  F_V.F_time.run();
  assertTrue(F_V.stop&&F_V.b_firstlogin&&!F_V.b_secondlogin);
  // A return of -1 means the application closed the socket.
  assertEquals(-1,F_in.read());
 }

 @Test public void hardcapstopslifetime() throws Exception {
  start();
  F_V.b_lifetime=true;
  F_V.b_secondlogin=true;
  // Pushes the timer's reference time back just past 20000 milliseconds.
  F_V.F_time.l_SystemTime-=20001;
  F_V.F_time.run();
  assertTrue(F_V.stop&&!F_V.b_firstlogin&&F_V.b_secondlogin);
  assertEquals(-1,F_in.read());
 }

 @Test public void closinghides() throws Exception {
  start();
  F_V.F_frame.dispatchEvent(new WindowEvent(F_V.F_frame,WindowEvent.WINDOW_CLOSING));
  assertFalse(F_V.F_frame.isVisible());
 }
}
