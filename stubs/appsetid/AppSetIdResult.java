// Stand-in for the App Set client's answer: the ID and its scope (1 app, 2 developer).
package appsetid;

public final class AppSetIdResult {
    public final String id;
    public final int scope;

    public AppSetIdResult(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
