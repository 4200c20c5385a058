package api;

import com.google.protobuf.MessageOrBuilder;

/**
 * Call hasSession() before relying on getSession(), since the getters alone cannot tell an unset
 * session from an empty one.
 */
public interface CloseRequestOrBuilder
    extends MessageOrBuilder {

  /**
   * @return Whether the session field is set.
   */
  boolean hasSession();
  /**
   * @return The session.
   */
  Session getSession();

  SessionOrBuilder getSessionOrBuilder();
}
