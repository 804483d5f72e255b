/*
 * Holds a Crouton's display time, 3000 ms unless it is set. The Builder fills one Configuration,
 * and build returns that same object each time it is called.
 */
package cn.callerio.flowervideo.view.crouton;

/**
 * How long a {@link Crouton} stays, in milliseconds.
 */
public class Configuration {
    public int durationInMilliseconds = 3000;

    public static class Builder {
        public final Configuration configuration = new Configuration();

        public Builder setDuration(int duration) {
            configuration.durationInMilliseconds = duration;
            return this;
        }

        public Configuration build() {
            return configuration;
        }
    }
}
