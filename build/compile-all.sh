#!/usr/bin/env bash
# Compiles every file of src/main/java, the out-of-build list ignored, and prints the error count.
# Kotlin is compiled first; javac runs (and reports Java errors) only once Kotlin compiles.
cd "$(dirname "$0")/.."
# The whole tree's errors overflow a shared compiler daemon's memory: the compiler runs in-process.
MAVEN_OPTS="${MAVEN_OPTS:--Xmx5g}" COMPILE_ALL=1 mvn -q compile -Dkotlin.compiler.daemon=false > target/compile-all.log 2>&1
kt=$(grep -oE 'ERROR.*file:///[^ ]+\.kt:[0-9]+:[0-9]+ .*' target/compile-all.log | sort -u | wc -l)
java=$(grep -cE 'ERROR.*\.java:\[' target/compile-all.log)
files=$(grep -oE '/target/src-main/[^:]+\.(kt|java)' target/compile-all.log | sort -u | wc -l)
echo "Kotlin errors: $kt  Java errors: $java  files with errors: $files  (log: target/compile-all.log)"
bash build/prepare.sh > /dev/null   # put the normal source set back
