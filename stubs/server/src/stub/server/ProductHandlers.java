// A stand-in for the app's backend: products and their categories.
package stub.server;

final class ProductHandlers {

    private final State state;

    ProductHandlers(State state) {
        this.state = state;
    }

    void addTo(StubServer server) {
        server.on("api/product/getAllCategory", this::getAllCategory);
    }

    private Reply getAllCategory(Request r) {
        return Reply.ok(state.categories);
    }
}
