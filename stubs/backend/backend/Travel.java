package backend;

final class Travel {
    private Travel() { }
    static void register(BackendServer b) { }
}
