/**
 * Watchdog thread that checks every 15 seconds whether to shut the application down. Its clock
 * starts when the object is built, so with checks at about 0, 15 and 30 seconds the 20-second
 * limit fires on the third pass. Before then, a non-lifetime session whose n_time minutes since
 * n_onlinetime have run out resets the login flags and stops instead.
 */
class timestep extends Thread
{
public application F_V;
long l_SystemTime=System.currentTimeMillis();
boolean stop=false;

   public timestep(application V)
   {
  
            F_V = V;
   }


           public void run(){  
               while(!stop){
              if(System.currentTimeMillis()-l_SystemTime>20000){
                F_V.stop=true;
                F_V.stop();
                stop=true;
                System.out.println("time-stop");
              }else{  
               // Online time limit (n_time minutes) reached for a non-lifetime session.
               if((F_V.b_lifetime==false)&&(System.currentTimeMillis()-F_V.n_onlinetime>=(60000*F_V.n_time))){
                            F_V.b_firstlogin=true;
                            F_V.b_secondlogin=false;
                            F_V.stop=true;
                            F_V.stop();
                            stop=true;
                            System.out.println("time is close");
              }else{         
              try{
                sleep(15000);
               }catch(Exception e){
              System.err.println("Sleep Error e:"+e);
              }
            }
          }
          }
         }
}
