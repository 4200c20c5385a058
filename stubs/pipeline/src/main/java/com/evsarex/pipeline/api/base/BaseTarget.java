package com.evsarex.pipeline.api.base;

import com.evsarex.pipeline.api.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pipeline engine's API: keeps the context that the host initializes a target
 * with.
 */
public abstract class BaseTarget implements Target {
    private Target.Context context;

    @Override
    public List<ConfigIssue> init(Target.Context context) {
        this.context = context;
        return init();
    }

    protected List<ConfigIssue> init() {
        return new ArrayList<>();
    }

    protected Target.Context getContext() {
        return context;
    }

    @Override
    public void destroy() {
    }
}
