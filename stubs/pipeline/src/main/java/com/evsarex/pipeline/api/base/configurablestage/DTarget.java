package com.evsarex.pipeline.api.base.configurablestage;

import com.evsarex.pipeline.api.Batch;
import com.evsarex.pipeline.api.StageException;
import com.evsarex.pipeline.api.Target;

import java.util.List;

/**
 * Stand-in for the pipeline engine's API: a configurable target. The host sets its configuration
 * fields; init creates the target that does the work and hands init, write and destroy on to it.
 */
public abstract class DTarget implements Target {
    private Target target;

    protected abstract Target createTarget();

    @Override
    public List<ConfigIssue> init(Target.Context context) {
        target = createTarget();
        return target.init(context);
    }

    @Override
    public void write(Batch batch) throws StageException {
        target.write(batch);
    }

    @Override
    public void destroy() {
        target.destroy();
    }
}
