/**
 * Worker thread that sleeps until release() sets a flag and notifies it, then sends the b_send
 * buffer through the application's sendconnection; the flag keeps a release made before the wait
 * from being lost.
 */
public class sendthread extends Thread{
 public application F_application; 
 byte b_send[]; 
 boolean b_run=true;
 boolean b_release=false;
public sendthread(application V) {
        F_application = V;        
}
 // Waits for release() and then sends the current buffer.
 public synchronized void run(){
  
  while(b_run){
  try{ 
   while(!b_release) wait(); 
  }catch(InterruptedException k) {}
  b_release=false;
  F_application.sendconnection(b_send);
  System.out.println("sendthread");
  }
 }

 public synchronized void release(){
   b_release=true;
   notify();
  }
}
