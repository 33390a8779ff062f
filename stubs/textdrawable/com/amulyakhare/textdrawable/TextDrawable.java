/*
 * Stand-in for the TextDrawable library (com.amulyakhare), which no registry here serves. It holds
 * only the builder chain that the app's adapters call: builder().beginConfig().withBorder(n)
 * .endConfig().round(). The adapters keep the builder and draw nothing with it.
 */
package com.amulyakhare.textdrawable;

public class TextDrawable {

    public interface IBuilder {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder implements IBuilder {
        private int borderThickness;
        private boolean round;

        public Builder beginConfig() {
            return this;
        }

        public Builder withBorder(int thickness) {
            borderThickness = thickness;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public IBuilder round() {
            round = true;
            return this;
        }
    }
}
