/*
 * Declares one method that takes an action string with parsed arguments and returns a boolean
 * result.
 */
package mraid;

import json.CommandArguments;

public interface MraidCommandHandler {
    boolean processCommand(String action, CommandArguments args);
}
