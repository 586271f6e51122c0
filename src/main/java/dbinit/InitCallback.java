package dbinit;

/**
 * Told when the idiom database is in place and can be queried.
 */
public interface InitCallback {
    void onReady();
}
