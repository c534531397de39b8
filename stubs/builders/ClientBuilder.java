// Stand-in for the Play services client's service client builder.
package builders;

public final class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
