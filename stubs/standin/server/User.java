// Stand-in for the maker's servers: a user account of the stand-in server.
package standin.server;

/** A user signed up by phone; what the app saves for the user lives in {@link #store}. */
public class User {
    public final String id;
    public final String phone;
    /** The token of the last login; requests name the user by it (or by "uid"). */
    public volatile String token;
    public final Store store = new Store();

    User(String id, String phone) {
        this.id = id;
        this.phone = phone;
    }
}
