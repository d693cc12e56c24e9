package resources;

/** Navigation action ids of com.lantania.R under the names that the directions classes use. */
public abstract class ActionIds {
    public static final int action_to_ink_shop = com.lantania.R.id.action_to_ink_shop;
}
