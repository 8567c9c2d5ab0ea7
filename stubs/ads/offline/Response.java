// Stand-in for an ads SDK internal (not served here): a response with its status code.
package ads.offline;

public class Response {
    public final int statusCode;

    public Response(int statusCode) {
        this.statusCode = statusCode;
    }
}
