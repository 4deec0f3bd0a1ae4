public class sendthread extends Thread{
 public application F_application; 
 byte b_send[]; 
 boolean b_stop=true;
public sendthread(application V) {
        F_application = V;        
}
 // Waits for release() and then sends the current buffer.
 public synchronized void run(){
  
  while(b_stop){
  try{ 
   wait(); 
  }catch(InterruptedException k) {}
  // A release() made while run is not waiting is lost, so that buffer is not sent.
  F_application.sendconnection(b_send);
  System.out.println("sendthread");
  }
 }

 public synchronized void release(){
   notify();
  }
}
