/*
 * Performs regex replacement where the replacement text uses Python-style group references, \g<N>
 * or \N, instead of Java's $N. replaceRegex scans the replacement for references and falls back to
 * String.replaceAll when there are none. Otherwise it runs the pattern itself and, for each match,
 * substitutes every reference with that match's group text, longest reference first, then appends
 * the quoted result. The single INSTANCE holds no per-call state.
 */
package com.huawei.hms.mlsdk.translate.util;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum RegexReplacer {
    INSTANCE;
    
    // Matches group references written as \g<N>
    private static final Pattern groupBracketPattern;
    // Matches group references written as \N
    private static final Pattern groupNumberPattern;
    
    static {
        groupBracketPattern = Pattern.compile("\\\\g<([0-9]+)>");
        groupNumberPattern = Pattern.compile("\\\\([0-9]+)");
    }

    /**
     * Applies the pairs in order and stops at the shorter array, so each name is replaced by the
     * value at its own index.
     */
    private String replaceSequentially(String res, String[] placeHolderNames, String[] placeHolderValues) {
        for (int i = 0; i < Math.min(placeHolderNames.length, placeHolderValues.length); ++i) {
            res = res.replace(placeHolderNames[i], placeHolderValues[i]);
        }
        return res;
    }

    private String applyGroupReplacement(final Matcher matcher, final List<Pair<String, Integer>> groupReferences, final String replacement) {
        final StringBuffer stringBuffer = new StringBuffer();
        final ArrayList<String> list = new ArrayList<String>();
        for (final Pair<String, Integer> pair : groupReferences) {
            if (pair != null) {
                list.add(pair.first);
            }
        }
        // Names are fixed once. The value list is rebuilt for each match by the same loop and the
        // same null check, so index i of both arrays refers to one reference.
        final String[] array = list.toArray(new String[0]);
        while (matcher.find()) {
            list.clear();
            for (final Pair<String, Integer> pair : groupReferences) {
                if (pair != null) {
                    // A group that took no part in the match gives the empty string, as in Python.
                    final String value = matcher.group(pair.second);
                    list.add(value == null ? "" : value);
                }
            }
            // Quoted, so a $ or \ in a group value is copied as it is.
            matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(this.replaceSequentially(replacement, array, list.toArray(new String[0]))));
        }
        matcher.appendTail(stringBuffer);
        return stringBuffer.toString();
    }

    /**
     * Longer references are listed first, so \1 never rewrites the start of \10.
     */
    private List<Pair<String, Integer>> findGroupReferences(final String s) {
        final List<Pair<String, Integer>> scanGroupReferences = this.scanGroupReferences(RegexReplacer.groupBracketPattern.matcher(s));
        scanGroupReferences.addAll(this.scanGroupReferences(RegexReplacer.groupNumberPattern.matcher(s)));
        // List.sort is stable, so references of equal length keep their found order, with bracket
        // forms before plain ones.
        scanGroupReferences.sort((a, b) -> b.first.length() - a.first.length());
        return scanGroupReferences;
    }

    private List<Pair<String, Integer>> scanGroupReferences(final Matcher matcher) {
        final ArrayList<Pair<String, Integer>> list = new ArrayList<Pair<String, Integer>>();
        while (matcher.find()) {
            if (this.isNumeric(matcher.group(1))) {
                // A digit run too long for an int makes Integer.valueOf throw
                // NumberFormatException.
                list.add(new Pair(matcher.group(), Integer.valueOf(matcher.group(1))));
            }
        }
        return list;
    }

    private boolean isNumeric(final String s) {
        if (s == null) {
            return false;
        }
        for (int length = s.length(), i = 0; i < length; ++i) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public String replaceRegex(final String regex, final String replacement, final String input) {
        final List<Pair<String, Integer>> groupReferences = this.findGroupReferences(replacement);
        if (groupReferences.isEmpty()) {
            // With no references found, Java's own replacement syntax applies, so replaceAll reads
            // any $ or \ in replacement.
            return input.replaceAll(regex, replacement);
        }
        // Example: regex (\w+)@(\w+), replacement \2 at \1 and input a@b give values b and a; the
        // replacement becomes b at \1, then b at a. A reference above the pattern's group count
        // makes matcher.group throw IndexOutOfBoundsException.
        return this.applyGroupReplacement(Pattern.compile(regex).matcher(input), groupReferences, replacement);
    }
}
