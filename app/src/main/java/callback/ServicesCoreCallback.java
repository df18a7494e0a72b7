package callback;

/**
 * The host application's callback to the services library (its consents, permissions and HTTP
 * client), handed to the library's start. The tree also calls it DalreraServicesCoreCallback.
 * Written so far as the library's container needs it: the parts that ask the host add the
 * members they call.
 */
public class ServicesCoreCallback {
}
