/*
 * Sends text to the server console as soon as it is constructed, turning every & into the § colour
 * sign; the object keeps only the raw text.
 */
package qc.kitk4t.chocolateapi.console;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;

public class CConsoleMsg {

    private String msg;
    public CConsoleMsg(String msg) {
        this.msg = msg;

        ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
        console.sendMessage(msg.replace("&", "§"));

    }

    public String getMsg() {
        return msg;
    }


}
