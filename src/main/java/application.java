/*
 * Opens a TCP connection to the host and port given on the command line, shows a one-line text
 * field in a window, and hands each entered line to a background sender thread. The field's action
 * handler appends the line to the sender's pending bytes while holding the sender's lock.
 * sendconnection writes bytes to the socket, and stop closes the socket and disposes the window.
 * The public flags and the online start time are shared with the timer thread started in the
 * constructor.
 */
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.Socket;

public class application implements ActionListener {
 public boolean stop=false;
 public boolean b_lifetime=false;
 public boolean b_firstlogin=false;
 public boolean b_secondlogin=false;
 public long n_onlinetime;
 public int n_time=30;
 Socket F_socket;
 Frame F_frame=new Frame("Program");
 TextField F_text=new TextField(40);
 sendthread F_send=new sendthread(this);
 timestep F_time=new timestep(this);

 public application(String host,int port) throws Exception {
  F_socket=new Socket(host,port);
  // Session start time, which the timer thread is given through this object.
  n_onlinetime=System.currentTimeMillis();
  F_text.addActionListener(this);
  F_frame.add(F_text);
  F_frame.addWindowListener(new WindowsEventHandler());
  F_frame.pack();
  F_frame.setVisible(true);
  // As a daemon, the sender does not keep the JVM alive on its own.
  F_send.setDaemon(true);
  F_send.start();
  F_time.start();
 }

 // Enter in the text field: the line goes to the sendthread.
 public void actionPerformed(ActionEvent e){
  synchronized(F_send){
   // While b_release is set, earlier text is still pending, so it is kept and the new line is
   // appended. For example, pending "a\n" plus the entry "b" becomes "a\nb\n".
   String s=F_send.b_release?new String(F_send.b_send):"";
   F_send.b_send=(s+F_text.getText()+"\n").getBytes();
   F_send.release();
  }
  F_text.setText("");
 }

 public void sendconnection(byte b[]){
  try{
   // A failed write is only logged, and the caller is not told.
   F_socket.getOutputStream().write(b);
  }catch(Exception e){
   System.err.println("Send Error e:"+e);
  }
 }

 public void stop(){
  try{
   F_socket.close();
  }catch(Exception e){
   System.err.println("Close Error e:"+e);
  }
  F_frame.dispose();
 }

 public static void main(String args[]) throws Exception {
  // args[0] is the host and args[1] the port. Missing or non-numeric arguments throw.
  new application(args[0],Integer.parseInt(args[1]));
 }
}
