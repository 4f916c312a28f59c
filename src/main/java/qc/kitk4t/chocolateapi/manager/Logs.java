/*
 * Fixed console message texts. ERROR is a prefix joined in front of another entry, as in
 * ERROR.toMsg() + BUNGEECORD_NOT_ENABLED.toMsg().
 */
package qc.kitk4t.chocolateapi.manager;

public enum Logs {

    /**
     * The trailing space separates the prefix from the message that follows it.
     */
    ERROR("Error: "),
    NO_MATCHES("The name of that object need to be [A-Z,0-9,.,_,-] !"),
    FAILED_CREATING_FILE("Can't create this file ! (Maybe: NullPointerException)"),
    SUCCESS_CREATING_FILE("1 more file successfuly added !"),

    KICK_FOR_WORLD("Kicked by world (event)"),
    CANT_SAVE_WORLD("World saving interrupted !"),


    BUNGEECORD_NOT_ENABLED("Can't perform this action : Bungeecord in spigot.yml isn't activated !");

    private String msg;

    Logs(String msg) {
        this.msg = msg;
    }

    public String toMsg() {
        return msg;
    }

}
