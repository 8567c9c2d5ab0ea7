package ads.offline;

/** Stand-in for the Mobile Ads SDK's adapter status listener (not served). */
public class pw {
}
