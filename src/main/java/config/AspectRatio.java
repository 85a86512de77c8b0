package config;

/** The picture shapes CameraController.getTargetSize chooses from (by ordinal): 1:1, 3:4, 9:16, full screen. */
public enum AspectRatio {
    RATIO_1_1, RATIO_3_4, RATIO_9_16, RATIO_FULL
}
