package com.evsarex.pipeline.api.credential;

import com.evsarex.pipeline.api.StageException;

/**
 * Stand-in for the pipeline engine's API: a secret that is read when it is needed.
 */
public interface CredentialValue {
    String get() throws StageException;
}
