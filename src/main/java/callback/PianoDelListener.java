package callback;

/**
 * The listener a PianoDelDialog is given: the more-menu listener of one recording
 * (flc.ast.fragment.PianoRecMoreListener), whose file and fragment the dialog's confirm uses.
 */
public interface PianoDelListener {
}
