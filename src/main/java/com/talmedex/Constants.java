/*
 * Collects shared keys and endpoints for the TalmeDex tracker. These are the log tag, action
 * kinds, server notification URLs whose query strings take appended parameters, preference file
 * and key names, and extra names for passing events and a messenger.
 */
package com.talmedex;

public class Constants {

  public final static String TAG = "TalmeDex";
  
  public enum Actions {
    DEFAULT,
    CUSTOM_EVENT,
    GET_PROMO,
    GET_INVITED,
  }

  public static final int DEFAULT = 0;
  
  public static final String SEND_URL = "http://talmedex.com/cgi-bin/notify.pl?os=0";
  public static final String SEND_EVENT_URL = "http://talmedex.com/cgi-bin/customeventnotify.pl?";
  
  /**
   * Both bonus URLs end in sid=, so a session id can be appended directly.
   */
  public static final String GET_PROMO_URL = "http://talmedex.com/cgi-bin/bonusenginegeturl.pl?sid=";
  public static final String GET_INVITED_URL = "http://talmedex.com/cgi-bin/bonusenginegetinvitedinstalls.pl?sid=";
  
  public static final String SID = "SID";
  public static final String CUSTOM_EVENT = "event";
  public static final String INVITE_N = "invite_n";
  
  /**
   * Names of the shared preferences file and of the keys stored inside it.
   */
  public static final String ADMOBI_PREFERENCE = "admobi_install_tracker_preferences";
  public static final String API_KEY = "admobi_install_tracker_api_key";
  public static final String TRY_COUNT = "admobi_install_tracker_try_count";
  public static final String SEND_DONE = "admobi_install_tracker_send_done";
  
  public static final String CUSTOM_EVENT_NAME ="custom_event_name";
  
  public static final String EXTRA_MESSENGER ="service_messenger";
  
  public static String SEND_ACTION = "send_action";

}
