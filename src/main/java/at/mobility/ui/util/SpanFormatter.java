/*
 * Works like String.format but keeps spans. Each format specifier in a spannable copy of the
 * format is replaced in place. A %s argument that is already Spanned is inserted whole; any other
 * argument is formatted by String.format for that single specifier. Scanning resumes after each
 * inserted text, so inserted output is never read again as format syntax.
 */
package at.mobility.ui.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanFormatter {

    /**
     * Group 1 holds an explicit n$ index or the < reuse marker, group 2 the flags and width, and
     * group 3 the conversion, where t or T takes a second letter.
     */
    public static final Pattern FORMAT_PATTERN = Pattern.compile(
            "%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])");

    private SpanFormatter() {/* cannot be instantiated */
    }

    public static SpannedString format(CharSequence format, Object... args) {
        return format(Locale.getDefault(), format, args);
    }

    public static SpannedString format(Locale locale,
                                       CharSequence format, Object... args) {
        final SpannableStringBuilder out = new SpannableStringBuilder(format);
        int start, end, prev = 0, auto = -1;

        while (prev < out.length()) {
            // A fresh matcher is needed on each pass because the previous replace changed the
            // text.
            final Matcher match = FORMAT_PATTERN.matcher(out);

            final boolean more = match.find(prev);
            if (more) {
                start = match.start();
                end = match.end();
                final String index = match.group(1);
                final String flags = match.group(2);
                final String which = match.group(3);

                final CharSequence insert;
                if (which.equals("%")) {
                    insert = "%";
                } else if (which.equals("n")) {
                    insert = "\n";
                } else {
                    int substitute;

                    if (index.equals("")) {
                        // auto starts at -1, so the first implicit specifier takes args[0]; <
                        // reuses the last implicit index, and 2$ maps to args[1].
                        substitute = ++auto;
                    } else if (index.equals("<")) {
                        substitute = auto;
                    } else {
                        substitute = Integer.parseInt(index.substring(0, index.length() - 1)) - 1;
                    }

                    final Object arg = args[substitute];

                    if (which.equals("s") && (arg instanceof Spanned)) {
                        insert = (Spanned) arg;
                    } else {
                        insert = String.format(locale, "%" + flags + which, arg);
                    }
                }

                out.replace(start, end, insert);
                prev = start + insert.length();

            } else {
                // no more matches, so prevent infinite loop
                prev = out.length();
            }
        }

        return new SpannedString(out);
    }

}
