// Stand-in for an ads SDK internal (not served here); only used as a type.
package ads.offline;

public interface TaskQueue {
}
