#!/usr/bin/env bash
# The parcelize compiler plugin on Maven Central targets the shaded embeddable compiler; kotlin-maven-plugin runs
# the unshaded one. Relocate its references with jarjar. $1 = the folder the plugin jars were copied to.
set -euo pipefail
P="$1"; out="$P/kotlin-parcelize-compiler-relocated.jar"
[ -f "$out" ] && [ "$out" -nt "$P/kotlin-parcelize-compiler.jar" ] && exit 0
echo 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1' > "$P/rules.txt"
java -cp "$P/jarjar.jar:$P/asm.jar:$P/asm-commons.jar:$P/asm-tree.jar:$P/asm-analysis.jar" \
  org.pantsbuild.jarjar.Main process "$P/rules.txt" "$P/kotlin-parcelize-compiler.jar" "$out"
