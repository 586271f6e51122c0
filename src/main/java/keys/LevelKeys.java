package keys;

/**
 * Builds per-level preference keys.
 */
public final class LevelKeys {

    private LevelKeys() {
    }

    /**
     * prefix followed by the level, e.g. joinKey(0, "key_pass_pos") is "key_pass_pos0", the same
     * key YibiPrefUtil.savePassedPosInLevel writes.
     */
    public static String joinKey(int level, String prefix) {
        return prefix + level;
    }
}
