#!/usr/bin/env bash
# Builds the app and runs its tests: installs Debian's aapt when missing, prepares the Android
# libraries and resources (scripts/prepare.py), then runs Maven. Extra arguments go to Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
python3 scripts/prepare.py
mvn -B "${@:-test}"
