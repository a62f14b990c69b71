#!/usr/bin/env bash
# Runs the app under Robolectric from its launcher activity and does STEPS (a file, or standard
# input when no file is given), one per line: tap <id-name | text>[#N], type <id-name> <text>,
# back, wait <ms>, shot <file.png>, restart. It prints the screen after the launch and each step.
set -euo pipefail
cd "$(dirname "$0")/.."
steps=${1:-}
if [ -z "$steps" ] && [ ! -t 0 ]; then steps=$(mktemp); cat > "$steps"; fi
[ -n "$steps" ] && steps=$(realpath "$steps")
scripts/build.sh -q test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false -Dstart.steps="$steps" \
  -Dsurefire.printSummary=false 2>&1 | grep -v '^\[Robolectric\] WARN'
