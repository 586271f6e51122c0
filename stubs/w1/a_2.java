// Stand-in for w1.a_2 (the stark framework's obfuscated pay-result callback handed to UserSysEventProxy.payEvent).
package w1;

public class a_2 {
}
