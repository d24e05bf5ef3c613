package auth.result;

import java.util.ArrayList;

/**
 * The items a picker hands to AuthResultListener.deliverResult.
 */
public class ItemsResult {
    public ArrayList items;
}
