/*
 * State for one ping run, copied from a PingConfig. PingCommand reads host, count and listener,
 * updates lastRtt, and appends truncated reply times to rtts.
 */
package app.speedtest;

import java.util.ArrayList;

public final class PingSession {

   public final PingListener listener;

   public String host;

   public int count;

   public final ArrayList rtts;

   public double lastRtt;

   public PingSession(PingConfig config) {
      this.host = "";
      this.count = 4;
      this.rtts = new ArrayList();
      this.host = config.url;
      this.count = config.count;
      this.listener = config.listener;
   }
}
