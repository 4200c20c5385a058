package com.evsarex.pipeline.lib.cache;

import com.google.common.cache.LoadingCache;

/**
 * Stand-in for the pipeline engine's common library: cleans a cache up at most once an interval,
 * so that its expired entries are removed even while it is idle.
 */
public class CacheCleaner {
    private final LoadingCache<?, ?> cache;
    private final long intervalMillis;
    private long lastCleanUp = System.currentTimeMillis();

    public CacheCleaner(LoadingCache<?, ?> cache, String name, long intervalMillis) {
        this.cache = cache;
        this.intervalMillis = intervalMillis;
    }

    /**
     * Cleans the cache up when the interval has passed since the last clean-up.
     *
     * @return whether it cleaned up
     */
    public boolean periodicCleanUp() {
        long now = System.currentTimeMillis();
        if (now - lastCleanUp < intervalMillis) {
            return false;
        }
        cache.cleanUp();
        lastCleanUp = now;
        return true;
    }
}
