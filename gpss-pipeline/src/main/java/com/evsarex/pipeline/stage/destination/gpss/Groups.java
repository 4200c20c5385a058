/*
 * Defines the stage's config groups: GPSS for connection and write settings, and CREDENTIALS for
 * username and password.
 */
package com.evsarex.pipeline.stage.destination.gpss;

import com.evsarex.pipeline.api.GenerateResourceBundle;
import com.evsarex.pipeline.api.Label;

@GenerateResourceBundle
public enum Groups implements Label {
  GPSS("GPSS"),
  CREDENTIALS("Credentials"),
  ;

  private final String label;

  Groups(String label) {
    this.label = label;
  }

  @Override
  public String getLabel() {
    return label;
  }
}
