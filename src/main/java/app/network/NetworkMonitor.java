/*
 * Answers, on each call, whether the device is online now.
 */
package app.network;

public interface NetworkMonitor {
  boolean isConnected();
}
